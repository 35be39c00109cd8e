// Stand-in for the camera pipe (CameraX camera2-pipe integration): surface session strategy.
package surface;

import quirks.SessionStrategy;

public class SurfaceWorkaround implements SessionStrategy {
}
