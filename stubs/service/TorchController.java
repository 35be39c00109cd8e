// Stand-in for the camera pipe (CameraX camera2-pipe integration): TorchController; a marker.
package service;

public class TorchController {
}
