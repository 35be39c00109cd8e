// Stand-in for a CameraX camera event: a marker.
package camera;

public final class CameraEvent {
}
