// Stand-in for bundled library internals (ML Kit / CameraX wiring): plain holders.
package wiring;

public final class ConfigWrapper {
    public final Config config;

    public ConfigWrapper(Config config) {
        this.config = config;
    }
}
