// Stand-in for CameraX camera2 quirk UseTorchAsFlashQuirk; a marker.
package androidx.camera.camera2.compat.quirk;

public class UseTorchAsFlashQuirk {
}
