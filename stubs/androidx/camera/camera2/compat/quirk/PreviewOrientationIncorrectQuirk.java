// Stand-in for CameraX camera2 quirk PreviewOrientationIncorrectQuirk; a marker.
package androidx.camera.camera2.compat.quirk;

public class PreviewOrientationIncorrectQuirk {
}
