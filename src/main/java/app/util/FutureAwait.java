package app.util;

import kotlin.coroutines.Continuation;

/** Suspends until the future completes and gives its value. */
public final class FutureAwait {
    // A suspend function called as a static from Kotlin: Kotlin sees a Java method as suspending
    // only when it is an instance method, so this is a static field with invoke().
    public interface Awaiter {
        Object invoke(Object future, Continuation<Object> continuation);
    }

    // Awaits a copy, so cancelling the caller cancels the wait only.
    @SuppressWarnings("unchecked")
    public static final Awaiter await = (future, continuation) ->
            kotlinx.coroutines.future.FutureKt.await(((java.util.concurrent.CompletableFuture<Object>) future).copy(), continuation);
}
