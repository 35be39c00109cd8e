// Stand-in for a CameraX state update: type only.
package updates;

public class StateUpdate {
}
