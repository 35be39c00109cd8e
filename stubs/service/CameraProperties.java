// Stand-in for the camera pipe (CameraX camera2-pipe integration): camera properties.
package service;

import metadata.MetadataSnapshot;

public class CameraProperties {
    public MetadataSnapshot metadata;
}
