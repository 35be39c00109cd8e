// Stand-in for the camera pipe (CameraX camera2-pipe integration): CameraConfig; a marker.
package support;

public class CameraConfig {
}
