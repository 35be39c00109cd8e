// Stand-in for the camera pipe (CameraX camera2-pipe integration): CameraStateHolder; a marker.
package service;

public class CameraStateHolder {
}
