// Stand-in for posthog_flutter's error reply: answers the result with the error's message.
package notify;

public final class ErrorTask implements Runnable {
    public final result.ResultCallback callback;
    public final Throwable error;

    public ErrorTask(int kind, result.ResultCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.error("PosthogFlutterException", error.getMessage(), null);
    }
}
