// Stand-in for the camera pipe (CameraX camera2-pipe integration): RequestConfig; a marker.
package service;

public class RequestConfig {
}
