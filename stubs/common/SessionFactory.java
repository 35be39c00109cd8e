// Stand-in for the camera pipe (CameraX camera2-pipe integration): SessionFactory; a marker.
package common;

public class SessionFactory {
}
