package app.tasks;

import java.util.ArrayDeque;
import java.util.function.Consumer;

/**
 * The listeners waiting on one task, in order; flush hands the task to each once (a listener
 * added after completion is flushed at once by TaskImpl).
 */
public final class ListenerQueue {
    public final Object lock = new Object();
    public ArrayDeque<Consumer<TaskImpl>> queue;
    public boolean flushing;

    public final void add(Consumer<TaskImpl> listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void flush(TaskImpl task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            Consumer<TaskImpl> listener;
            synchronized (lock) {
                listener = queue.poll();
                if (listener == null) {
                    flushing = false;
                    return;
                }
            }
            listener.accept(task);
        }
    }
}
