// Stand-in for a CameraX state snapshot: type only.
package camera;

public class StateSnapshot {
}
