package app.cache;

import kotlin.collections.ArrayDeque;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs a processing queue: each waiting item, in order, through the queue's processor. */
public final class CacheJob {
    // A suspend function called as a static from Kotlin: Kotlin sees a Java method as suspending
    // only when it is an instance method, so this is a static field with invoke().
    public interface Runner {
        Object invoke(Object queue, Continuation<Object> continuation);
    }

    public static final Runner execute = (queue, continuation) ->
            new Loop((com.google.crypto.tink.internal.t_2) queue, continuation).invokeSuspend(kotlin.Unit.INSTANCE);

    // The loop's own continuation: an item whose processing suspends resumes it, and the loop goes
    // on with the next item; the caller is resumed once the queue is empty.
    public static final class Loop extends coroutines.ContinuationImpl {
        public final com.google.crypto.tink.internal.t_2 q;

        Loop(com.google.crypto.tink.internal.t_2 q, Continuation<Object> completion) {
            super(completion);
            this.q = q;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invokeSuspend(Object result) {
            // A failed resume rethrows here, ending the loop with the remaining items still
            // queued.
            kotlin.ResultKt.throwOnFailure(result);
            // The queue is read from the field on every entry, including each resume.
            ArrayDeque<Object> items = (ArrayDeque<Object>) q.g;
            // Items are taken one at a time, so items added during processing still run in this
            // loop.
            for (Object item = items.removeFirstOrNull(); item != null; item = items.removeFirstOrNull()) {
                // If processing suspends, return at once. Resuming this continuation re-enters
                // invokeSuspend and the loop continues with the next item.
                if (((Function2<Object, Object, Object>) q.d).invoke(item, this) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
