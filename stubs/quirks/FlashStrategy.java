// Stand-in for the camera pipe (CameraX camera2-pipe integration): FlashStrategy; a marker.
package quirks;

public interface FlashStrategy {
}
