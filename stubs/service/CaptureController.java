// Stand-in for the camera pipe (CameraX camera2-pipe integration): capture controller.
package service;

import dependency.DependencyProvider;
import graph.GraphContext;

public class CaptureController {
    public CaptureController(GraphContext context, CameraStateHolder stateHolder, RequestConfig config, DependencyProvider listeners, DependencyProvider sessionFactories, DependencyProvider states) {
    }
}
