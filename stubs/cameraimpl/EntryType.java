// Stand-in for CameraX's surface config type: a marker.
package cameraimpl;

public final class EntryType {
}
