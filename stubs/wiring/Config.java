// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package wiring;

public final class Config {
}
