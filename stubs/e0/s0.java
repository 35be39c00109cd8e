// Stand-in for CameraX's capture session (camera): mode lock and pending mode.
package e0;

public class s0 {
    public final Object B0 = new Object();
    public e1_2 C0;
    public Object D0;
    public e1_2 applied;

    public void f(e1_2 mode) {
        applied = mode;
    }
}
