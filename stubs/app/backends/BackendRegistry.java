// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.backends;

public class BackendRegistry {
    public final java.util.Map<Object, app.relay.ShutdownTracker> backends = new java.util.LinkedHashMap<>();
}
