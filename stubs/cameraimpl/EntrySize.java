// Stand-in for CameraX's surface config size: a marker.
package cameraimpl;

public final class EntrySize {
}
