// Stand-in for the camera pipe (CameraX camera2-pipe integration): CameraThreads; a marker.
package threading;

public class CameraThreads {
}
