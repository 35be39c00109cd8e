package app.executor;

/**
 * State of a SequentialExecutor's worker.
 */
public enum WorkerState {
    /**
     * IDLE is the state every SequentialExecutor starts in.
     */
    IDLE,
    RUNNING
}
