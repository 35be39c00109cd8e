// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.relay;

public class FailedState {
    public Object error;
}
