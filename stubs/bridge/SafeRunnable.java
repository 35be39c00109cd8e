// Stand-in for posthog_flutter's guarded runnable: runs the wrapped task, logging a failure.
package bridge;

public final class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            android.util.Log.e("PostHog", "callback failed", e);
        }
    }
}
