// Stand-in for CameraX's CameraX runtime: plain holder of its parts.
package camera;

public class CameraRuntime {
    public RuntimeLifecycle lifecycle = new RuntimeLifecycle();
    public kotlin.Lazy rotationTracker;
    public sessions.SessionTracker cameraRepository = new sessions.SessionTracker();
    public java.util.concurrent.Executor executor = Runnable::run;
    public presence.PresenceMonitor presenceMonitor = new presence.PresenceMonitor();
    public android.os.HandlerThread handlerThread;
}
