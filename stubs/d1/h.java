// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (obfuscated): records the outcome.
package d1;

public class h {
    public Object value;
    public Throwable error;
    public boolean cancelled;
    public boolean done;

    public final boolean a(Object value) {
        if (done) return false;
        this.value = value;
        return done = true;
    }

    public final boolean b() {
        if (done) return false;
        cancelled = true;
        return done = true;
    }

    public final boolean c(Throwable error) {
        if (done) return false;
        this.error = error;
        return done = true;
    }
}
