// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package common;

public final class Targets {
    public static String describe(int targets) {
        return "targets " + targets;
    }
}
