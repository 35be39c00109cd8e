package app.coroutines.internal;

import app.coroutines.DispatchFailure;
import app.coroutines.Dispatcher;

/**
 * Dispatches a runnable, wrapping a dispatcher's failure.
 */
public final class DispatchSupport {
    public static void safeDispatch(Dispatcher dispatcher, BoundedDispatcher worker, Runnable runnable) {
        // Any throwable, errors included, comes out as a DispatchFailure with the original as its
        // cause.
        try {
            dispatcher.dispatch(runnable);
        } catch (Throwable e) {
            throw new DispatchFailure(e, dispatcher, worker);
        }
    }
}
