// Stand-in for CameraX camera-pipe's presence state (camera): plain fields.
package presence;

public class PresenceState {
    public boolean active = true;
    public final Object lock = new Object();
    public Object current;
    public int count;
    public final java.util.ArrayList entries = new java.util.ArrayList();
}
