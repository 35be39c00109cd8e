// Stand-in for camera2's camera-state provider; type only.
package v;

public class d_2 {
}
