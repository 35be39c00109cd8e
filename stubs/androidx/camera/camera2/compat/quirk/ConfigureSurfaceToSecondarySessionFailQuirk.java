// Stand-in for CameraX camera2 quirk ConfigureSurfaceToSecondarySessionFailQuirk; a marker.
package androidx.camera.camera2.compat.quirk;

public class ConfigureSurfaceToSecondarySessionFailQuirk {
}
