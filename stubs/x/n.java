// Stand-in for camera-pipe's CameraGraphId (obfuscated).
package x;

public class n {
    public static final pc.b_2 b = new pc.b_2();
    public final String name;

    public n(String name) {
        this.name = name;
    }
}
