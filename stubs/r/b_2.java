// Stand-in for camera2's DeviceQuirks: the device quirks.
package r;

public final class b_2 {
    public static final k0.q1_2 a = new k0.q1_2();

    public static k0.q1_2 a() {
        return a;
    }
}
