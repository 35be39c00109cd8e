// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package registration;

public final class Registration {
    public static void ensure() {
    }
}
