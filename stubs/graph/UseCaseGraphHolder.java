// Stand-in for the camera pipe (CameraX camera2-pipe integration): use-case graph.
package graph;

import common.GraphConfig;

public class UseCaseGraphHolder {
    public GraphConfig config;
    public Object scope;
}
