package app.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future of the list of the futures' results, completed once all are done. */
public final class CombinedFuture extends CompletableFuture<List<Object>> {
    @SuppressWarnings("unchecked")
    public CombinedFuture(ArrayList<?> futures, boolean allMustSucceed, Executor listenerExecutor) {
        CompletableFuture<Object>[] all = futures.toArray(new CompletableFuture[0]);
        // allOf completes only when every input is done, even if one fails early, so the join
        // below never blocks.
        CompletableFuture.allOf(all).whenCompleteAsync((ignored, error) -> {
            if (error != null && allMustSucceed) {
                // One failure fails the whole result. allOf's error wraps that failure in a
                // CompletionException.
                completeExceptionally(error);
                return;
            }
            // Without allMustSucceed a failed input gives a null entry.
            List<Object> results = new ArrayList<>();
            // Results keep the input order. A canceled input also counts as completed
            // exceptionally.
            for (CompletableFuture<Object> f : all) {
                results.add(f.isCompletedExceptionally() ? null : f.join());
            }
            complete(results);
        }, listenerExecutor);
    }
}
