// Stand-in for CameraX's CameraFactory: the available camera ids.
package p;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class e_2 {
    public final AtomicBoolean j = new AtomicBoolean();
    public List<String> ids = new ArrayList<>();

    public Iterable a(List cameraIds) {
        return new ArrayList<>(cameraIds);
    }

    public void d(List cameraIds) {
        ids = new ArrayList<>(cameraIds);
    }

    public Iterable<String> b() {
        return ids;
    }
}
