// Stand-in for posthog_flutter's success reply: answers the result with null.
package runner;

public final class ResultTask implements Runnable {
    public final result.ResultCallback callback;

    public ResultTask(int kind, result.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.success(null);
    }
}
