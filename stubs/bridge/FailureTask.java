// Stand-in for posthog_flutter's image failure reply: hands null to the callback.
package bridge;

public final class FailureTask implements Runnable {
    public final ImageResultCallback callback;

    public FailureTask(ImageResultCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(null);
    }
}
