package app.cache;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class LockWithoutOwnerFunctionTest {
    /**
     * This continuation ignores every result, so a suspended lock never resumes into anything.
     */
    private static final kotlin.coroutines.Continuation<Object> NO_OP = new kotlin.coroutines.Continuation<Object>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    @Test
    public void locksTheMutexAndSuspendsWhenHeld() {
        // Mutex(false) starts unlocked.
        kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        // An uncontended lock completes at once with Unit.
        assertSame(kotlin.Unit.INSTANCE, LockWithoutOwnerFunction.INSTANCE.invoke(mutex, NO_OP));
        assertTrue(mutex.isLocked());
        // A second lock waits: the suspension marker goes back unchanged.
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), LockWithoutOwnerFunction.INSTANCE.invoke(mutex, NO_OP));
    }
}
