// Stand-in for CameraX's CameraRepository (a presence listener, so that a rollback can call it too): keeps the camera ids.
package k0;

import java.util.ArrayList;
import java.util.List;

public class m0_2 implements g1_2 {
    public List ids = new ArrayList<>();

    @Override public void a(List cameraIds) {
        ids = new ArrayList<>(cameraIds);
    }

    public Object c() {
        return ids;
    }
}
