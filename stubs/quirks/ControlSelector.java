// Stand-in for the camera pipe (CameraX camera2-pipe integration): control selector.
package quirks;

import dependency.DependencyProvider;
import service.CameraProperties;
import service.CameraStateHolder;
import service.ExposureController;

public class ControlSelector {
    public static boolean useAlternate;

    public ControlSelector(CameraProperties properties, DependencyProvider defaultControl, CameraStateHolder stateHolder, ExposureController exposure) {
    }
}
