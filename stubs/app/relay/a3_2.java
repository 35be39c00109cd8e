// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package app.relay;

public class a3_2 extends g1_2 {
}
