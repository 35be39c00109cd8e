// Stand-in for CameraX's camera-presence listener interface.
package k0;

import java.util.List;

public interface g1_2 {
    void a(List cameraIds);
}
