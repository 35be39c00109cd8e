// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package integration;

public class RequestOptions {
}
