// Stand-in for Guava's ListenableFuture as CameraX uses it: a settable future (value, failure or cancel) that runs its listeners once done.
package concurrent;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class ObservableFuture {
    public boolean done;
    public Object value;
    public Throwable error;
    public boolean cancelled;
    public final ArrayList<Object[]> listeners = new ArrayList<>();

    public void addListener(Executor executor, Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{executor, listener});
                return;
            }
        }
        executor.execute(listener);
    }

    public void complete(Object v) {
        finish(v, null, false);
    }

    public void finish(Object v, Throwable e, boolean cancel) {
        ArrayList<Object[]> run;
        synchronized (this) {
            if (done) return;
            done = true;
            value = v;
            error = e;
            cancelled = cancel;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : run) ((Executor) l[0]).execute((Runnable) l[1]);
    }
}
