// Stand-in for the camera pipe (CameraX camera2-pipe integration): use-case graph context; keeps its parts.
package graph;

import common.DeviceManager;
import common.GraphConfig;

public class GraphContext {
    public final GraphSupplier first;
    public final GraphSupplier second;

    public GraphContext(GraphSupplier first, DeviceManager deviceManager, GraphConfig config, GraphSupplier second) {
        this.first = first;
        this.second = second;
    }
}
