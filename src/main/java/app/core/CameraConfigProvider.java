package app.core;

import e0.y_2;
import e0.z_2;

/**
 * Gives the CameraX config it was built with.
 */
public final class CameraConfigProvider implements y_2 {

    public final z_2 config;

    public CameraConfigProvider(z_2 config) {
        this.config = config;
    }

    @Override
    public final z_2 getCameraXConfig() {
        return this.config;
    }
}
