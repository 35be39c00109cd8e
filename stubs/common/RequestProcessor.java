// Stand-in for the camera pipe (CameraX camera2-pipe integration): request processor; plain.
package common;

public class RequestProcessor {
}
