// Stand-in for the camera pipe (CameraX camera2-pipe integration): MetadataSnapshot; a marker.
package metadata;

public class MetadataSnapshot {
}
