package app.callbacks;

import android.content.Context;

import java.util.concurrent.Executor;

/** The credential controller: context, executor, result callback and result receiver. */
public final class PageStore {
    public final Context context;
    public final Executor executor;
    public final Dispatcher dispatcher;
    public final Object intentExtras;

    public interface Dispatcher {
        void deliver(results.Result result);
    }

    /**
     * All four fields are fixed here. executor() and dispatcher() return them as given.
     */
    public PageStore(Context context, Executor executor, Dispatcher dispatcher, Object intentExtras) {
        this.context = context;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.intentExtras = intentExtras;
    }

    public Executor executor() {
        return executor;
    }

    public Dispatcher dispatcher() {
        return dispatcher;
    }
}
