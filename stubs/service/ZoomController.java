// Stand-in for the camera pipe (CameraX camera2-pipe integration): ZoomController; a marker.
package service;

public class ZoomController {
}
