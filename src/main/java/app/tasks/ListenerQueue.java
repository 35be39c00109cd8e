package app.tasks;

/**
 * The listeners waiting on one task.
 */
public final class ListenerQueue {
    public final void flush(TaskImpl task) {
    }
}
