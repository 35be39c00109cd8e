// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package x;

public class w0_2 {
    public Object a;
    public int b;
    public Object e;
}
