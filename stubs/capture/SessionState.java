// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package capture;

public final class SessionState {
    public Object value;
}
