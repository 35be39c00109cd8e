package app.defaults;

/** Placeholder value. */
public final class DefaultValue {
}
