// Stand-in for CameraX's LifecycleCameraRepository (camera): lock, cameras by key; records calls.
package app.core;

public class j_2 {
    public final Object a = new Object();
    public final java.util.Map b = new java.util.HashMap();
    public final java.util.ArrayList<Object> calls = new java.util.ArrayList<>();

    public void k(c_2 camera) {
        calls.add(camera);
    }

    public void g(androidx.lifecycle.LifecycleOwner owner) {
        calls.add("start");
    }

    public void h(androidx.lifecycle.LifecycleOwner owner) {
        calls.add("stop");
    }

    public void l(androidx.lifecycle.LifecycleOwner owner) {
        calls.add("destroy");
    }
}
