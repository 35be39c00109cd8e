// Stand-in for emoji2's executor-bound load callback (font loading).
package emoji;

public final class ExecutorLoadCallback {
    public final util.LoadCallback callback;
    public final java.util.concurrent.ThreadPoolExecutor executor;

    public ExecutorLoadCallback(util.LoadCallback callback, java.util.concurrent.ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
