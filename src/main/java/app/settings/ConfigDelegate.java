package app.settings;

/** Settings owner behind a store. */
public final class ConfigDelegate {
}
