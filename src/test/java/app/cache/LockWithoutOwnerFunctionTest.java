package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class LockWithoutOwnerFunctionTest {
    private static final vb.c_2 NO_OP = new vb.c_2() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
        }
    };

    @Test
    public void locksTheMutexAndSuspendsWhenHeld() {
        zc.b_2 mutex = new zc.b_2();
        assertSame(rb.m_2.a, LockWithoutOwnerFunction.INSTANCE.invoke(mutex, NO_OP));
        assertTrue(mutex.mutex.isLocked());
        // A second lock waits: the suspension marker goes back unchanged.
        assertSame(wb.a_2.COROUTINE_SUSPENDED, LockWithoutOwnerFunction.INSTANCE.invoke(mutex, NO_OP));
    }

    @Test
    public void queueContinuationDrainsTheQueueInOrder() {
        List<Object> seen = new ArrayList<>();
        QueueProcessor queue = new QueueProcessor(item -> seen.add(item));
        queue.queue.addLast("a");
        queue.queue.addLast("b");
        OwnerContinuation continuation = new OwnerContinuation(queue, null);
        assertSame(rb.m_2.a, continuation.l(null));
        assertEquals(List.of("a", "b"), seen);
        assertTrue(continuation.label < 0);
    }
}
