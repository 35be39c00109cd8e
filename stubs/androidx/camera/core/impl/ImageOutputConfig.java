// Stand-in for CameraX's ImageOutputConfig: reads options from a map.
package androidx.camera.core.impl;

import java.util.Map;

public class ImageOutputConfig {
    public static final int INVALID_ROTATION = -1;
    public static final Object OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    public static final Object OPTION_APP_TARGET_ROTATION = "camerax.core.imageOutput.appTargetRotation";
    public static final Object OPTION_TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
    public final Map<Object, Object> options;

    public ImageOutputConfig(Map<Object, Object> options) {
        this.options = options;
    }

    public final int getTargetRotation(int fallback) {
        return (Integer) retrieveOption(OPTION_TARGET_ROTATION, fallback);
    }

    public final Object retrieveOption(Object option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }
}
