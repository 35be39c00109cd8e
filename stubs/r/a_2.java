// Stand-in for camera2's CameraInfo implementation; type only.
package r;

public class a_2 {
}
