// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package defaults;

public final class EmptyKeys {
    public static final EmptyKeys INSTANCE = new EmptyKeys();
}
