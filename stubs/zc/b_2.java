// Stand-in for kotlinx.coroutines' Mutex (obfuscated): delegates to the real Mutex.
package zc;

public class b_2 {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public final Object c(kotlin.coroutines.Continuation<Object> continuation) {
        return mutex.lock(null, continuation);
    }

    public final void e(Object owner) {
        mutex.unlock(owner);
    }
}
