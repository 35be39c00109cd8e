// Stand-in for the camera pipe (CameraX camera2-pipe integration): session controller.
package service;

import dependency.DependencyProvider;
import graph.GraphContext;
import support.CameraConfig;

public class SessionController {
    public SessionController(DependencyProvider states, DependencyProvider controls, GraphContext context, DependencyProvider listeners, CameraStateHolder stateHolder, CameraConfig config) {
    }
}
