package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

/** The suspend function Mutex.() -> Unit that locks the mutex without an owner. */
public final class MutexLockLambda {
    /**
     * A null owner means the lock is taken without owner checks. lock suspends until the mutex is
     * free.
     */
    public static final Function2<Mutex, Continuation<? super kotlin.Unit>, Object> instance = (mutex, continuation) -> mutex.lock(null, continuation);
}
