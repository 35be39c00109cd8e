// Stand-in for the camera pipe (CameraX camera2-pipe integration): DeviceManager; a marker.
package common;

public class DeviceManager {
}
