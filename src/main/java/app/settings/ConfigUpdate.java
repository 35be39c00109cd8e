package app.settings;

/** A settings change. */
public final class ConfigUpdate {
}
