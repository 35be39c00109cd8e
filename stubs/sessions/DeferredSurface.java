// Stand-in for CameraX's DeferrableSurface (camera): counters and termination future.
package sessions;

public class DeferredSurface {
    public static final java.util.concurrent.atomic.AtomicInteger activeCount = new java.util.concurrent.atomic.AtomicInteger();
    public static final java.util.concurrent.atomic.AtomicInteger totalCount = new java.util.concurrent.atomic.AtomicInteger();
    public java.util.concurrent.Future terminationFuture;
    public final Object lock = new Object();
    public Boolean closed = Boolean.FALSE;
    public int useCount;

    public void logCounts(String message, int active, int total) {
        android.util.Log.d("DeferrableSurface", message + " [active=" + active + ", total=" + total + "]");
    }
}
