// Stand-in for the camera pipe (CameraX camera2-pipe integration): ExposureController; a marker.
package service;

public class ExposureController {
}
