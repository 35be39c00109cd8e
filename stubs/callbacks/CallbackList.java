// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package callbacks;

public final class CallbackList {
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();
}
