// Stand-in for the CameraX runtime's lifecycle part: records shutdown.
package camera;

public final class RuntimeLifecycle {
    public boolean shutDown;

    public void shutdown() {
        shutDown = true;
    }
}
