// Stand-in for the camera's surface-request callbacks (CameraX processing): keeps its arguments.
package app.callbacks;

public class CallbackAction {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CallbackAction(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
