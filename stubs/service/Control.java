// Stand-in for the camera pipe (CameraX camera2-pipe integration): Control; a marker.
package service;

public class Control {
}
