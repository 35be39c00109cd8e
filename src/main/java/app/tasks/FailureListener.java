package app.tasks;

/**
 * Receives the exception a failed task completed with.
 */
public interface FailureListener {
    /**
     * Called with the exception the task failed with.
     */
    void onFailure(Exception exception);
}
