// Stand-in for the camera pipe (CameraX camera2-pipe integration): camera control.
package service;

import common.RequestProcessor;
import dependency.DependencyProvider;
import graph.GraphContext;
import quirks.FlashStrategy;

public class CameraControl {
    public final FlashStrategy flashStrategy;

    public CameraControl(RequestProcessor processor, FocusController focus, ExposureController exposure, ZoomController zoom, CameraStateHolder stateHolder, TorchController torch, FlashStrategy flashStrategy, CameraProperties properties, DependencyProvider controls, GraphContext context) {
        this.flashStrategy = flashStrategy;
    }
}
