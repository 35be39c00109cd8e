// Stand-in for a CameraX controller (camera): counts q().
package e0;

public class n1_2 {
    public int calls;

    public void q() {
        calls++;
    }
}
