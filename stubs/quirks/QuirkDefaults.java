// Stand-in for the camera pipe (CameraX camera2-pipe integration): default flash and session strategies.
package quirks;

public final class QuirkDefaults {
    public static final FlashStrategy DEFAULT_FLASH = new FlashStrategy() {
    };
    public static final SessionStrategy DEFAULT_SESSION = new SessionStrategy() {
    };
}
