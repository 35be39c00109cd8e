// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package camera;

public final class CameraThreads {
    public final kotlin.Lazy<Object> executor;
    public final android.os.Handler handler;

    public CameraThreads(java.util.concurrent.Executor executor, android.os.Handler handler) {
        this.executor = kotlin.LazyKt.lazyOf(executor);
        this.handler = handler;
    }

    public android.os.Handler handler() {
        return handler;
    }
}
