package app.cache;

import java.util.ArrayDeque;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs a processing queue: each waiting item, in order, through the queue's processor. */
public final class CacheJob {
    // A suspend function called as a static from Kotlin: Kotlin sees a Java method as suspending
    // only when it is an instance method, so this is a static field with invoke().
    public interface Runner {
        Object invoke(Object queue, Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    public static final Runner execute = (queue, continuation) -> {
        com.google.crypto.tink.internal.t_2 q = (com.google.crypto.tink.internal.t_2) queue;
        ArrayDeque<Object> items = (ArrayDeque<Object>) q.g;
        for (Object item = items.pollFirst(); item != null; item = items.pollFirst()) {
            ((Function2<Object, Object, Object>) q.d).invoke(item, continuation);
        }
        return kotlin.Unit.INSTANCE;
    };
}
