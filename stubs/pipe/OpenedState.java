// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package pipe;

public class OpenedState extends CameraState {
    public final Object device;

    public OpenedState(Object device) {
        this.device = device;
    }
}
