/*
 * Supplies CameraX with a fixed CameraXConfig: every call returns the instance given to the
 * constructor.
 */
package app.core;

import androidx.camera.core.CameraXConfig;

public final class CameraConfigProvider implements CameraXConfig.Provider {

    public final CameraXConfig config;

    public CameraConfigProvider(CameraXConfig config) {
        this.config = config;
    }

    @Override
    public final CameraXConfig getCameraXConfig() {
        return this.config;
    }
}
