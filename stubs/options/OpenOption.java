// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package options;

public class OpenOption {
    public OpenOption(int kind) {
    }
}
