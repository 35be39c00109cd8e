// Stand-in for a camera state event (CameraX): a marker.
package app.frames;

public class StateEvent {
}
