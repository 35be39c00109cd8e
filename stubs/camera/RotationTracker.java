// Stand-in for CameraX's display rotation tracker: keeps its listener state.
package camera;

public final class RotationTracker {
    public final Object lock = new Object();
    public android.view.OrientationEventListener orientationListener;
    public final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();
    public int lastRotation;
}
