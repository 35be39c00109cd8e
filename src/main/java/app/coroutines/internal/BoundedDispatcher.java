package app.coroutines.internal;

import app.coroutines.Dispatcher;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A dispatcher limited to a number of workers: its queue and running-worker count.
 */
public final class BoundedDispatcher {
    /**
     * The field must stay a volatile int named runningWorkers, or newUpdater fails when the class
     * loads.
     */
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");
    public final Dispatcher dispatcher;
    public final Object workerLock = new Object();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public volatile int runningWorkers;

    public BoundedDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final Runnable nextTask() {
        // Polled under the queue's lock; returns null when the queue is empty.
        synchronized (queue) {
            return queue.poll();
        }
    }
}
