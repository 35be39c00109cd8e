// Stand-in for the camera pipe (CameraX camera2-pipe integration): MetadataStore; a marker.
package metadata;

public class MetadataStore {
}
