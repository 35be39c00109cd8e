package app.replay;

/** Whether replay events are buffered to disk. */
public final class ReplayStatus {
    /**
     * A plain field that defaults to false, so buffering stays off until it is set.
     */
    public boolean enabled;
}
