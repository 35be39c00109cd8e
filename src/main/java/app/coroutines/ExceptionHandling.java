package app.coroutines;

import app.coroutines.context.EmptyContext;

/**
 * Hands an uncaught coroutine exception to the thread's uncaught-exception handler.
 */
public final class ExceptionHandling {
    public static void handle(Throwable exception, EmptyContext context) {
        Thread thread = Thread.currentThread();
        // Uses the handler of whichever thread makes this call; the context is not consulted.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
