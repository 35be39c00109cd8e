// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package keys;

public final class KeyInfo {
}
