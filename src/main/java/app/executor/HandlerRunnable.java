package app.executor;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A runnable posted to a Handler that runs its callback at most once.
 */
public final class HandlerRunnable implements Runnable {
    public final AtomicReference callback;

    public HandlerRunnable(Runnable callback) {
        this.callback = new AtomicReference(callback);
    }

    @Override
    public final void run() {
        // getAndSet lets the first run claim the callback. Later runs see null and do nothing.
        Runnable runnable = (Runnable) callback.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }
}
