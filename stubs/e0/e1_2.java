// Stand-in for a CameraX mode value (camera): type only.
package e0;

public class e1_2 {
}
