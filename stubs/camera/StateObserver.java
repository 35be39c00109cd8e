// Stand-in for a CameraX state observer.
package camera;

public interface StateObserver {
    void onUpdate(StateSnapshot snapshot);
}
