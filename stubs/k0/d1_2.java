// Stand-in for CameraX's ImageOutputConfig (obfuscated): reads options from a map.
package k0;

import java.util.Map;

public class d1_2 {
    public static final Object o = "camerax.core.imageOutput.targetRotation";
    public static final Object p = "camerax.core.imageOutput.appTargetRotation";
    public static final Object r = "camerax.core.imageOutput.targetResolution";
    public final Map<Object, Object> options;

    public d1_2(Map<Object, Object> options) {
        this.options = options;
    }

    public final int F(int fallback) {
        return (Integer) h(o, fallback);
    }

    public final Object h(Object option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }
}
