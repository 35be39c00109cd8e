// Stand-in for CameraX's executor wrapper; type only.
package c0;

public class b_2 {
}
