// Stand-in for the camera pipe (CameraX camera2-pipe integration): FocusController; a marker.
package service;

public class FocusController {
}
