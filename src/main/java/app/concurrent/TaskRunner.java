package app.concurrent;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/**
 * Runs ready tasks on its backend; a worker takes tasks until none is left.
 */
public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public final RunnerBackend backend;
    public final ArrayDeque<QueuedTask> readyTasks = new ArrayDeque<>();

    public TaskRunner(RunnerBackend backend) {
        this.backend = backend;
    }

    public final QueuedTask awaitTaskToRun() {
        // Returns null once no task is ready; a worker stops taking tasks then.
        return readyTasks.poll();
    }

    public static void runTask(TaskRunner runner, QueuedTask task) {
        // Runs the task once on the calling thread.
        task.runOnce();
    }
}
