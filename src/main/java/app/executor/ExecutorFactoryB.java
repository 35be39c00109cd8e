package app.executor;

import java.util.concurrent.Executor;

/**
 * The direct executor: runs each runnable on the calling thread.
 */
public final class ExecutorFactoryB implements Executor {
    public ExecutorFactoryB(int kind) {
    }

    @Override
    public final void execute(Runnable runnable) {
        // Runs inline, so an exception from the runnable reaches the caller of execute.
        runnable.run();
    }
}
