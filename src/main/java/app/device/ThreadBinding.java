package app.device;

/** Marks the thread while a bound task runs. */
public final class ThreadBinding {
    /**
     * A flag per thread. A thread that never set it reads null, not false.
     */
    public final ThreadLocal<Boolean> marker = new ThreadLocal<>();
}
