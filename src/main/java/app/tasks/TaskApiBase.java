package app.tasks;

/**
 * Base of the cancellation token (ApiClient).
 */
public abstract class TaskApiBase {
}
