// Stand-in for the camera pipe (CameraX camera2-pipe integration): metadata checks.
package metadata;

public final class MetadataHelper {
    public static void validate(MetadataSnapshot metadata) {
    }
}
