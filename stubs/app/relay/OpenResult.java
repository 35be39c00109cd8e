// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.relay;

public class OpenResult {
    public final DeviceHandle handle;
    public final Object error;
    public final int code;

    public OpenResult(DeviceHandle handle, Object error, int code) {
        this.handle = handle;
        this.error = error;
        this.code = code;
    }
}
