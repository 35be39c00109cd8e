// Stand-in for the camera pipe (CameraX camera2-pipe integration): CameraRegistry; a marker.
package common;

public class CameraRegistry {
}
