// Stand-in for an R8-merged Flutter-side holder: two slots whose meaning depends on the user.
package io.flutter.plugin.platform;

public class SharedHolder {
    /** The scanner's event sink (BarcodeHandler role), or a built Custom Tabs intent. */
    public Object value;
    /** The main-thread Handler (replay draw throttle) or another per-user value. */
    public Object extra;
}
