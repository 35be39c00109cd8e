package app.cache;

/** Owns the mutex that serializes its blocks. */
public final class MutexOwner {
    /**
     * Created unlocked. Mutex is not reentrant, so locking again inside a locked block waits
     * forever.
     */
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
