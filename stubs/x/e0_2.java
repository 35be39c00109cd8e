// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package x;

public class e0_2 {
    public int a;

    public e0_2(int a) {
        this.a = a;
    }
}
