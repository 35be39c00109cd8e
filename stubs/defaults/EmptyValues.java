// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package defaults;

public final class EmptyValues {
    public static final EmptyValues INSTANCE = new EmptyValues();
}
