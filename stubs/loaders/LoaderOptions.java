// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package loaders;

public final class LoaderOptions {
}
