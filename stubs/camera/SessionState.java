// Stand-in for CameraX's session state (camera): type only.
package camera;

public class SessionState {
}
