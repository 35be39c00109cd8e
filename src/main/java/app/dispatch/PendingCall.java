package app.dispatch;

/**
 * A pending call, cleared once it is no longer wanted.
 */
public final class PendingCall {
    /**
     * Both fields are mutable and unsynchronized, so callers coordinate access across threads.
     */
    public Object callback;
    public Object owner;
}
