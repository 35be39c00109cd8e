// Stand-in for CameraX's LifecycleCamera (camera): type only.
package androidx.camera.lifecycle;

public class LifecycleCamera {
}
