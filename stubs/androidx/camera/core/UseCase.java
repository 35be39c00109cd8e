// Stand-in for CameraX's UseCase: keeps configs; counts change notifications.
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

public class UseCase {
    public Object mCurrentConfig;
    public Object mUseCaseConfig;
    public Object mExtendedConfig;
    public Object mCameraConfig;
    public CameraInternal camera;
    public int changes;

    public UseCaseConfig.Builder getUseCaseConfigBuilder(Object config) {
        MutableOptionsBundle options = new MutableOptionsBundle();
        options.putAll(((ImageOutputConfig) config).options);
        return new e0.j0_2(0, options);
    }

    public final CameraInternal getCamera() {
        return camera;
    }

    /**
     * Ignores its arguments; CameraX merges the configs instead.
     */
    public Object mergeConfigs(Object cameraInfo, Object extended, Object cameraConfig) {
        return mUseCaseConfig;
    }

    public final void I() {
        changes++;
    }
}
