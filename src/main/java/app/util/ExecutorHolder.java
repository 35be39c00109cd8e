package app.util;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    // Runs each task at once on the calling thread.
    public static Executor executor() {
        // There is no queue, so an exception thrown by the task reaches the caller directly.
        return Runnable::run;
    }
}
