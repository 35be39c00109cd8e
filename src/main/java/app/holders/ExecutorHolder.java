package app.holders;

import java.util.concurrent.Executor;

/** An executor the app supplies to the camera pipe, or null. */
public final class ExecutorHolder {
    /**
     * Null when the app supplies no executor, so check before use.
     */
    public Executor executor;
}
