// Stand-in for the camera pipe (CameraX camera2-pipe integration): request handler.
package service;

import graph.GraphContext;
import quirks.SessionInfo;

public class RequestHandler {
    public RequestHandler(GraphContext context, SessionInfo sessionInfo) {
    }
}
