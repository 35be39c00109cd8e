// Stand-in for a library's queued task (obfuscated).
package ga;

public class QueuedTask {
    public Runnable runnable;
}
