package app.camera;

/** Holds one time span. */
public final class DurationHolder {
    public final app.timing.TimeSpan span;

    public DurationHolder(app.timing.TimeSpan span) {
        this.span = span;
    }
}
