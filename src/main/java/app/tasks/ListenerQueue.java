package app.tasks;

import java.util.ArrayDeque;

/**
 * The listener adapters waiting on one task, in order; flush hands the task to each once (one
 * added after completion is flushed at once by TaskImpl).
 */
public final class ListenerQueue {
    public final Object lock = new Object();
    public ArrayDeque<TaskListenerAdapter> queue;
    public boolean flushing;

    public final void add(TaskListenerAdapter adapter) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(adapter);
        }
    }

    public final void flush(TaskImpl task) {
        synchronized (lock) {
            // A flush that is already running drains adapters added meanwhile, so a second call
            // returns at once.
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            TaskListenerAdapter adapter;
            synchronized (lock) {
                // Takes one adapter under the lock, then dispatches outside it, so callbacks never
                // run while the lock is held.
                adapter = queue.poll();
                if (adapter == null) {
                    // Cleared under the same lock as add, so an adapter added after this is picked
                    // up by the next flush.
                    flushing = false;
                    return;
                }
            }
            adapter.dispatchCompletion(task);
        }
    }
}
