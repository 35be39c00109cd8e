package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

public class StateGateTest {
    @Test
    public void lastReleaseClosesTheResourceAfterADelay() throws Exception {
        CountDownLatch released = new CountDownLatch(1);
        RefCountedResource resource = new RefCountedResource((app.resource.Releasable) released::countDown, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        // Two holders share the resource, so the first release only lowers the count.
        resource.useCount = 2;
        StateGate first = new StateGate(resource), second = new StateGate(resource);
        assertTrue(first.release());
        // A gate releases at most once; its second call is refused and leaves the count at 1.
        assertFalse(first.release());
        assertEquals(1, resource.useCount);
        assertTrue(second.release());
        assertTrue(second.isReleased());
        // Closing runs as a scheduled job rather than inside release, so the test waits on the
        // latch for up to five seconds.
        assertNotNull(resource.closeJob);
        assertTrue(released.await(5, TimeUnit.SECONDS));
        assertTrue(resource.closed);
    }

    @Test
    public void mutexGateUnlocksOnce() {
        kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        assertTrue(mutex.tryLock(null));
        StateGate gate = new StateGate(mutex);
        assertTrue(gate.release());
        // A gate over a mutex unlocks it on the first release only.
        assertFalse(mutex.isLocked());
        assertFalse(gate.release());
    }
}
