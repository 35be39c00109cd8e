// Stand-in for the camera pipe (CameraX camera2-pipe integration): FlashState; a marker.
package flash;

public class FlashState {
}
