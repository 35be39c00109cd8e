package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads a done future's value without giving up on interrupts.
 */
public final class FutureValues {
    /**
     * Blocks until the future is done. An interrupt is remembered and the wait resumed, and the
     * thread's interrupt flag is set again on the way out, on return or throw.
     */
    public static Object awaitValue(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
