// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package pipe;

public class CameraState {
}
