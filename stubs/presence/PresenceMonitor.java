// Stand-in for CameraX camera-pipe's camera presence source (camera): its state, collector and controller.
package presence;

public class PresenceMonitor {
    public final java.util.concurrent.atomic.AtomicBoolean stopped = new java.util.concurrent.atomic.AtomicBoolean();
    public PresenceState state = new PresenceState();
    public dispatch.CameraIdCollector collector = new dispatch.CameraIdCollector();
    public kotlin.Lazy controller = kotlin.LazyKt.lazy(control.CameraController::new);
}
