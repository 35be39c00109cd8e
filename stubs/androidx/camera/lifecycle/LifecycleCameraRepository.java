// Stand-in for CameraX's LifecycleCameraRepository (camera): lock, cameras by key; records calls.
package androidx.camera.lifecycle;

public class LifecycleCameraRepository {
    public final Object mLock = new Object();
    public final java.util.Map mCameraMap = new java.util.HashMap();
    public final java.util.ArrayList<Object> calls = new java.util.ArrayList<>();

    public void k(LifecycleCamera camera) {
        calls.add(camera);
    }

    /**
     * Only records calls; CameraX changes the state of the owner's cameras.
     */
    public void setActive(androidx.lifecycle.LifecycleOwner owner) {
        calls.add("start");
    }

    public void setInactive(androidx.lifecycle.LifecycleOwner owner) {
        calls.add("stop");
    }

    public void unregisterLifecycle(androidx.lifecycle.LifecycleOwner owner) {
        calls.add("destroy");
    }
}
