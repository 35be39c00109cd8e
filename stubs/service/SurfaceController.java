// Stand-in for the camera pipe (CameraX camera2-pipe integration): surface controller.
package service;

import dependency.DependencyProvider;

public class SurfaceController {
    public SurfaceController(DependencyProvider surfaces, CameraStateHolder stateHolder) {
    }
}
