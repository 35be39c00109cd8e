package app.coroutines;

import app.coroutines.internal.BoundedDispatcher;

/**
 * A coroutine dispatcher as a limited dispatcher's worker sees it.
 */
public interface Dispatcher {
    boolean needsDispatch(BoundedDispatcher worker);

    void dispatch(Runnable runnable);
}
