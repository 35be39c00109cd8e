// Stand-in for the camera's transformation info (CameraX processing): a marker.
package app.frames;

public class SurfaceInfo {
}
