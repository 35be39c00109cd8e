package app.concurrent;

/**
 * A named queue of tasks (named in the logs).
 */
public final class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
