// Stand-in for CameraX camera2 quirk TextureViewIsClosedQuirk; a marker.
package androidx.camera.camera2.compat.quirk;

public class TextureViewIsClosedQuirk {
}
