// Stand-in for CameraX's surface config setting: a marker.
package cameraimpl;

public final class EntrySetting {
}
