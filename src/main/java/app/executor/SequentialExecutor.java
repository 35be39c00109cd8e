package app.executor;

import java.util.ArrayDeque;

/**
 * Runs submitted runnables one at a time, in order (its worker is TaskRunnable kind 4).
 */
public final class SequentialExecutor {
    /**
     * Runnables wait here in submission order until the worker takes them.
     */
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public WorkerState workerState = WorkerState.IDLE;
    public long workerRunCount;
}
