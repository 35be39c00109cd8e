// Stand-in for the camera pipe (CameraX camera2-pipe integration): GraphConfig; a marker.
package common;

public class GraphConfig {
}
