package app.lang;

/**
 * A failed result a continuation is resumed with.
 */
public final class FailureResult {
    public final Throwable exception;

    /**
     * Wraps the throwable so a failure can travel as an ordinary value.
     */
    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
