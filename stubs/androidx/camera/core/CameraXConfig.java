// Stand-in for CameraX's CameraXConfig and its Provider: types only.
package androidx.camera.core;

public class CameraXConfig {

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }
}
