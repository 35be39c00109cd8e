package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutCancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheCoroutineTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object run(CacheCoroutine task) throws InterruptedException {
        // Raw casts adapt the Java lambda to the suspend block signature that runBlocking takes.
        Function2 block = (s, c) -> task.invoke((CoroutineScope) s, (Continuation) c);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void runsTheBlockOnTheManagersScopeWithATimeout() throws InterruptedException {
        CacheManager manager = new CacheManager();
        // Both the dispatcher and the scope are set before a kind-0 coroutine is run.
        manager.dispatcher = Dispatchers.getDefault();
        manager.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        assertEquals(42, run(new CacheCoroutine(0, 500, (Function1<Continuation<?>, Object>) c -> 42, manager)));
        try {
            // A block that suspends for 2000 ms under a 50 ms limit must end in
            // TimeoutCancellationException; fail() catches a normal return.
            run(new CacheCoroutine(0, 50, (Function1<Continuation<?>, Object>) c -> DelayKt.delay(2000, (Continuation) c), manager));
            fail();
        } catch (TimeoutCancellationException expected) {
        }
    }

    @Test
    public void finalizesAfterTheDelay() throws InterruptedException {
        app.relay.Finalizer finalizer = new app.relay.Finalizer();
        // Kind 2 with a 20 ms delay and no manager; the finalizer is untouched until the task
        // runs.
        CacheCoroutine task = new CacheCoroutine(2, 20, finalizer, null);
        assertFalse(finalizer.finalized);
        run(task);
        assertTrue(finalizer.finalized);
    }
}
