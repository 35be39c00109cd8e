package app.futures;

import java.util.concurrent.CompletableFuture;

public final class FutureUtils {
    // Completes like the future, but cancelling it does not cancel the future.
    public static CompletableFuture<Object> nonPropagating(CompletableFuture<Object> future) {
        // If the future fails, the copy fails with a CompletionException that wraps the failure.
        return future.copy();
    }
}
