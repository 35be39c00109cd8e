// Stand-in for a library's serial scheduler (obfuscated): queued tasks and stop marker.
package fa;

public class SerialScheduler {
    public final java.util.ArrayList<ga.QueuedTask> tasks = new java.util.ArrayList<>();
    public Object stopMarker;
}
