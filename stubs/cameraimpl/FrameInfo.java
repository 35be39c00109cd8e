// Stand-in for a CameraX frame record: a marker.
package cameraimpl;

public final class FrameInfo {
}
