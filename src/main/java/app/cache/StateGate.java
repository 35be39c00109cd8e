package app.cache;

import kotlinx.atomicfu.AtomicBoolean;
import kotlinx.atomicfu.AtomicFU;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 guards a mutex and kind 1 guards one reference of a RefCountedResource; the flag makes
 * release one-shot.
 */
public final class StateGate {
	public final int kind;
	public final Object target;
	public final AtomicBoolean released;

	public StateGate(RefCountedResource resource) {
		this.kind = 1;
		this.target = resource;
		this.released = AtomicFU.atomic(false);
	}

	public final boolean isReleased() {
		switch (this.kind) {
			case 0:
				return this.released.getValue();
			default:
				return this.released.getValue();
		}
	}

	// Acts only on the first call: unlocks the mutex or drops one reference.
	public final boolean release() {
		switch (this.kind) {
			case 0:
				// The atomic flag ensures only the first caller unlocks or decrements, so repeated
				// releases return false.
				if (this.released.compareAndSet(false, true)) {
					((kotlinx.coroutines.sync.Mutex) this.target).unlock(null);
					return true;
				}
				return false;
			default:
				if (this.released.compareAndSet(false, true)) {
					RefCountedResource resource = (RefCountedResource) this.target;
					synchronized (resource.stateLock) {
						int remaining = resource.useCount - 1;
						resource.useCount = remaining;
						// The close job is started only when the last reference goes and the
						// resource is not already closed.
						if (remaining == 0 && !resource.closed) {
							resource.closeJob = BuildersKt.launch(resource.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CacheTask(resource, 4));
						}
					}
					return true;
				}
				return false;
		}
	}

	public StateGate(kotlinx.coroutines.sync.Mutex mutex) {
		this.kind = 0;
		mutex.getClass();
		this.target = mutex;
		this.released = AtomicFU.atomic(false);
	}
}
