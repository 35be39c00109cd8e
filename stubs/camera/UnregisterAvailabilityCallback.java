// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package camera;

// The unregister action of a camera availability flow: kind 9 unregisters from the watcher's
// manager, kinds 8 and 10 from the manager itself.
public class UnregisterAvailabilityCallback implements Runnable {
    public final int kind;
    public final Object source;
    public final Object callback;

    public UnregisterAvailabilityCallback(int kind, Object source, Object callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void run() {
        android.hardware.camera2.CameraManager manager = kind == 9 ? ((app.relay.l0_2) source).Z : (android.hardware.camera2.CameraManager) source;
        manager.unregisterAvailabilityCallback((android.hardware.camera2.CameraManager.AvailabilityCallback) callback);
    }
}
