// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package ob;

public interface a_2 {
    Object get();
}
