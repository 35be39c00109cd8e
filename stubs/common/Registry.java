// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package common;

public final class Registry {
}
