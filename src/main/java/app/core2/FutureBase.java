package app.core2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * A settable future: state is null until set, then the value or a FailureHolder.
 */
public final class FutureBase implements ObservableFuture {
    public volatile Object state;

    /**
     * First set wins: later calls, cancel included, return false and leave the state unchanged.
     * notifyAll wakes every thread blocked in get.
     */
    public final boolean set(Object value) {
        synchronized (this) {
            if (state != null) {
                return false;
            }
            state = value;
            notifyAll();
        }
        return true;
    }

    @Override
    public final boolean isDone() {
        return state != null;
    }

    @Override
    public final boolean isCancelled() {
        return state instanceof FailureHolder && ((FailureHolder) state).cause instanceof CancellationException;
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // Cancellation is stored as a failure, so it only takes effect if nothing was set first.
        return set(new FailureHolder(new CancellationException()));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (state == null) {
                wait();
            }
        }
        // Read outside the lock: once non-null, set never replaces the state.
        if (state instanceof FailureHolder) {
            Throwable cause = ((FailureHolder) state).cause;
            // A cancellation is rethrown as is; any other cause is wrapped in ExecutionException.
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        return state;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException {
        return get();
    }
}
