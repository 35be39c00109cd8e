// Stand-in for CameraX camera-pipe's camera id flow collector (camera): flag and job.
package dispatch;

public class CameraIdCollector {
    public Object collecting = new java.util.concurrent.atomic.AtomicBoolean();
    public Object job;
}
