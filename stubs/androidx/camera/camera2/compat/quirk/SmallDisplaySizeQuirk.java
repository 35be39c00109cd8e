// Stand-in for camera2's SmallDisplaySizeQuirk; plain.
package androidx.camera.camera2.compat.quirk;

public class SmallDisplaySizeQuirk {
}
