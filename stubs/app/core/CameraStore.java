// Stand-in for CameraX's camera store (camera): cameras by identifier.
package app.core;

public class CameraStore {
    public final Object lock = new Object();
    public Object cameras = new java.util.HashMap();
}
