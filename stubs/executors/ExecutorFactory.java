// Stand-in for PostHog's executor factory: a single named worker thread.
package executors;

public final class ExecutorFactory {
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return java.util.concurrent.Executors.newSingleThreadExecutor(r -> new Thread(r, "PostHogNativeCrashWorker"));
    }
}
