package app.coroutines;

import app.coroutines.internal.BoundedDispatcher;

/**
 * A dispatcher that failed while asked whether it needs a dispatch.
 */
public final class DispatchFailure extends RuntimeException {
    public DispatchFailure(Throwable cause, Dispatcher dispatcher, BoundedDispatcher worker) {
        // Keeps the original throwable as the cause; the message names the dispatcher and the
        // worker.
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + worker, cause);
    }
}
