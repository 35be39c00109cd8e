package app.scheduling;

import android.os.Handler;
import app.executor.HandlerRunnable;

/**
 * A runnable scheduled on a Handler, kept so it can be canceled.
 */
public final class ScheduledHandle {
    /**
     * Typed Object, but the constructor only stores a HandlerRunnable and a Handler.
     */
    public final Object runnable;
    public final Object handler;

    public ScheduledHandle(HandlerRunnable runnable, Handler handler) {
        this.runnable = runnable;
        this.handler = handler;
    }
}
