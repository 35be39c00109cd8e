// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (obfuscated): records the outcome and completes, cancels or fails its future.
package d1;

public class h {
    public concurrent.ObservableFuture future;
    public Object value;
    public Throwable error;
    public boolean cancelled;
    public boolean done;

    public final boolean a(Object value) {
        if (done) return false;
        this.value = value;
        return end();
    }

    public final boolean b() {
        if (done) return false;
        cancelled = true;
        return end();
    }

    public final boolean c(Throwable error) {
        if (done) return false;
        this.error = error;
        return end();
    }

    private boolean end() {
        done = true;
        if (future != null) future.finish(value, error, cancelled);
        return true;
    }
}
