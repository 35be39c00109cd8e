package app.coroutines;

/**
 * A suspended caller waiting to be resumed, canceled or resumed on a dispatcher.
 */
public interface SuspendedContinuation {
    void cancel(Throwable cause);

    void resumeWith(Object result);

    /**
     * Resumes on the given target rather than on the calling thread.
     */
    void resumeOn(DispatchTarget target);
}
