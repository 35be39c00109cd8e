// Stand-in for CameraX's capture config (camera): its session state.
package camera;

public class CaptureConfig {
    public Object sessionState;
}
