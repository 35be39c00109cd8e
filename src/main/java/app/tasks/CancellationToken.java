package app.tasks;

/**
 * Base of the cancellation token (CancellationTokenImpl).
 */
public abstract class CancellationToken {
}
