package app.camera;

/** A built use-case config over its options. */
public final class ConfigRegistry {
    public final app.imaging.OptionsSnapshot options;

    public ConfigRegistry(app.imaging.OptionsSnapshot options) {
        this.options = options;
    }
}
