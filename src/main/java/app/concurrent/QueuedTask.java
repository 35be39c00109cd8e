package app.concurrent;

/**
 * One task of a TaskRunner, in its queue.
 */
public abstract class QueuedTask {
    /**
     * Null until the task is put in a queue.
     */
    public TaskQueue queue;

    public abstract void runOnce();
}
