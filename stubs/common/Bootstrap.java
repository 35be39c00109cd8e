// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package common;

public final class Bootstrap {
    public static void init() {
    }
}
