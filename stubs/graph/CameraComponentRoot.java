// Stand-in for the camera pipe (CameraX camera2-pipe integration): application component root.
package graph;

public class CameraComponentRoot {
    public Root root;

    public static class Root {
        public Object cameraConfig;
        public Object metadataStore;
    }
}
