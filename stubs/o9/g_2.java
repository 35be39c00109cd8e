// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package o9;

// The unregister action of a camera availability flow: kind 9 unregisters from the watcher's
// manager, kinds 8 and 10 from the manager itself.
public class g_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public g_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        android.hardware.camera2.CameraManager manager = kind == 9 ? ((app.relay.l0_2) a).Z : (android.hardware.camera2.CameraManager) a;
        manager.unregisterAvailabilityCallback((android.hardware.camera2.CameraManager.AvailabilityCallback) b);
    }
}
