package app.settings;

/** Settings used when none are given. */
public final class FallbackSettings {
}
