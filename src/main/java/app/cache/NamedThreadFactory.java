package app.cache;

import java.util.concurrent.ThreadFactory;

/** Makes threads with the given name, running at the given Android thread priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int priority;
    public final String name;

    public NamedThreadFactory(int priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            // Set inside the new thread, because setThreadPriority acts on the calling thread.
            // Every thread gets the same name.
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
