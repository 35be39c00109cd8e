// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package x;

public class z_2 {
    public Iterable<?> a = new java.util.ArrayList<>();
}
