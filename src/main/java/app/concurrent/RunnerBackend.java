package app.concurrent;

import java.util.concurrent.Executor;

/**
 * Where a TaskRunner's workers run.
 */
public final class RunnerBackend {
    /**
     * Every worker of the runner runs on this executor.
     */
    public final Executor executor;

    public RunnerBackend(Executor executor) {
        this.executor = executor;
    }
}
