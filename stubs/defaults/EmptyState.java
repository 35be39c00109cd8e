// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package defaults;

public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();
}
