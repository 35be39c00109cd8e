package app.relay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.RelayState;

@RunWith(RobolectricTestRunner.class)
public class RelayTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void run(Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> task) throws InterruptedException {
        // runBlocking accepts only a raw Function2, so this lambda just casts the scope and
        // continuation and lets typed tasks be passed in.
        Function2 block = (s, c) -> task.invoke((CoroutineScope) s, (Continuation) c);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void restartsOnlyAStalledManager() throws InterruptedException {
        RelayManager manager = new RelayManager();
        kotlinx.coroutines.Job oldWorker = manager.worker;
        // A fresh manager counts as stalled, so the first check restarts it exactly once and
        // cancels the worker it held before.
        run(new RestartIfStalled(10, manager));
        assertEquals(1, manager.restarts);
        assertTrue(oldWorker.isCancelled());

        // A repeat check, a LISTENING manager and a stopped IDLE manager must all leave the
        // restart count at 1.
        run(new RestartIfStalled(10, manager));
        manager.state = RelayState.LISTENING;
        run(new RestartIfStalled(10, manager));
        manager.state = RelayState.IDLE;
        manager.stopped = true;
        run(new RestartIfStalled(10, manager));
        assertEquals(1, manager.restarts);
    }

    @Test
    public void startupCollectsItsSource() throws InterruptedException {
        RelayManager manager = new RelayManager();
        manager.services.dispatcher = FlowKt.flowOf("d");
        manager.services.gateway = FlowKt.flowOf("g");
        RelaySession session = new RelaySession();
        session.events = FlowKt.flowOf("e1", "e2");
        manager.session = session;
        // Across these four runs the manager must receive dispatcher, gateway, then both session
        // events, each once and in that order.
        run(new StartupRunner(manager, 0));
        run(new StartupRunner(manager, 1));
        run(new StartupRunner(manager, 2));
        manager.cacheTimer = new CacheTimer();
        run(new StartupRunner(manager, 2));
        assertEquals(Arrays.asList("d", "g", "e1", "e2"), manager.received);
    }
}
