// Stand-in for the camera pipe (CameraX camera2-pipe integration): SessionStrategy; a marker.
package quirks;

public interface SessionStrategy {
}
