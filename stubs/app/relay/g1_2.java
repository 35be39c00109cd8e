// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package app.relay;

public class g1_2 {
}
