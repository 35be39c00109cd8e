// Stand-in for the camera's surface-output close callbacks (CameraX processing): keeps its arguments.
package app.deferred;

public class DeferredAction {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DeferredAction(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
