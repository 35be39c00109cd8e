// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package pipe;

public class OpenOutcome {
    public final Object device;
    public final Object handle;

    public OpenOutcome(Object device, Object handle) {
        this.device = device;
        this.handle = handle;
    }
}
