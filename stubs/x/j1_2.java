// Stand-in for the camera engine (CameraX camera2 pipeline, obfuscated): plain, keeps state only.
package x;

public final class j1_2 {
    public static String b(int format) {
        return "format " + format;
    }
}
