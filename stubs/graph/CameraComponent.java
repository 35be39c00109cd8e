// Stand-in for the camera pipe (CameraX camera2-pipe integration): camera component; provider fields only.
package graph;

import dependency.DependencyProvider;
import quirks.SessionInfo;
import threading.CameraThreads;

public class CameraComponent {
    public DependencyProvider stateHolderProvider;
    public DependencyProvider deviceManagerProvider;
    public DependencyProvider focusProvider;
    public DependencyProvider exposureProvider;
    public DependencyProvider zoomProvider;
    public DependencyProvider torchProvider;
    public DependencyProvider deviceQuirksProvider;
    public DependencyProvider flashStateProvider;
    public DependencyProvider propertiesProvider;
    public DependencyProvider registryProvider;
    public Threads threads;
    public SessionInfo sessionInfo;

    public SessionInfo sessionInfo() {
        return sessionInfo;
    }

    public static class Threads {
        public CameraThreads current;

        public CameraThreads current() {
            return current;
        }
    }
}
