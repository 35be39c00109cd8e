// Stand-in for the camera engine (CameraX / camera2 pipeline): plain, keeps state only.
package processing;

public final class OutConfig {
    public final int targets;

    public OutConfig(int targets) {
        this.targets = targets;
    }
}
