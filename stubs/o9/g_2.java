// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package o9;

// The unregister action of a camera availability flow.
public class g_2 implements Runnable {
    public final Object a;
    public final Object b;

    public g_2(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (a instanceof android.hardware.camera2.CameraManager) {
            ((android.hardware.camera2.CameraManager) a).unregisterAvailabilityCallback((android.hardware.camera2.CameraManager.AvailabilityCallback) b);
        }
    }
}
