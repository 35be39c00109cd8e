// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package u;

public class h {
    public final Config a = new Config();

    public static class Config {
        public Iterable<?> b = new java.util.ArrayList<>();
        public Object g;
    }
}
