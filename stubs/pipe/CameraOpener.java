// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package pipe;

import kotlinx.coroutines.flow.Flow;

// Opens nothing: the attempt's handle (null when the open fails at once) reports the given states.
public class CameraOpener {
    public Handle handle;

    public static class Handle {
        public Flow<CameraState> state;

        public Handle(Flow<CameraState> state) {
            this.state = state;
        }
    }

    public static class Attempt {
        public Handle handle;
    }

    public Attempt open(String id, OpenParams params, options.OpenOption option) {
        Attempt attempt = new Attempt();
        attempt.handle = handle;
        return attempt;
    }
}
