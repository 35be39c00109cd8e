// Stand-in for CameraX's presence refresher; counts refreshes.
package e3;

public class f_2 {
    public int refreshes;

    public void a() {
        refreshes++;
    }
}
