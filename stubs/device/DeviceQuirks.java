// Stand-in for the camera pipe (CameraX camera2-pipe integration): device quirks; none.
package device;

import rules.QuirkSet;

public class DeviceQuirks {
    public final QuirkSet quirks = new QuirkSet();

    public QuirkSet quirks() {
        return quirks;
    }
}
