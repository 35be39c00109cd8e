// Stand-in for an R8-merged Flutter-side holder: two slots whose meaning depends on the user.
package io.flutter.plugin.platform;

public class k_2 {
    /** The scanner's event sink (BarcodeHandler role). */
    public Object Y;
    /** The main-thread Handler (replay draw throttle) or another per-user value. */
    public Object Z;
}
