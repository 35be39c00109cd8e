package app.core2;

/**
 * The state a failed FutureBase holds.
 */
public final class FailureHolder {
    /**
     * Wrapping the cause lets a failure share the state field with plain values.
     */
    public final Throwable cause;

    public FailureHolder(Throwable cause) {
        this.cause = cause;
    }
}
