// Stand-in for the camera pipe (CameraX camera2-pipe integration): SessionInfo; a marker.
package quirks;

public interface SessionInfo {
}
