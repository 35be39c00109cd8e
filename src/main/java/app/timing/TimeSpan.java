package app.timing;

/** A length of time in nanoseconds. */
public final class TimeSpan {
    /**
     * DEFAULT is a zero-length span. nanos is stored unchecked, so negative values pass.
     */
    public static final TimeSpan DEFAULT = new TimeSpan(0L);
    public final long nanos;

    public TimeSpan(long nanos) {
        this.nanos = nanos;
    }
}
