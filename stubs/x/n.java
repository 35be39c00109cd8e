// Stand-in for camera-pipe's CameraGraphId (obfuscated).
package x;

public class n {
    public static final atomic.AtomicInt b = new atomic.AtomicInt();
    public final String name;

    public n(String name) {
        this.name = name;
    }
}
