package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.relay.ClosedState;
import app.relay.DeviceHandle;
import app.relay.OpenResult;
import app.relay.ReadyState;
import app.relay.TransitionState;
import app.usecase.UseCaseSession;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheTaskTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object run(Object captured, int kind) throws InterruptedException {
        CacheTask task = new CacheTask(captured, kind);
        Function2 block = (s, c) -> task.invoke((CoroutineScope) s, (Continuation) c);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void closesAnUnusedResourceOnceAfterTheDelay() throws InterruptedException {
        int[] releases = new int[1];
        app.resource.Releasable resource = () -> releases[0]++;
        RefCountedResource inUse = new RefCountedResource(resource, null);
        // A use count of 1 keeps kind 4 from closing the resource.
        inUse.useCount = 1;
        run(inUse, 4);
        assertFalse(inUse.closed);
        RefCountedResource unused = new RefCountedResource(resource, null);
        run(unused, 4);
        // A second run on a closed resource releases nothing more, so releases stays 1.
        run(unused, 4);
        assertTrue(unused.closed);
        assertEquals(1, releases[0]);
    }

    @Test
    public void awaitsBlocksDeferredsAndFuturesAsAList() throws InterruptedException {
        // Kind 3 awaits the Deferred and returns its value.
        assertEquals(5, run(CompletableDeferredKt.CompletableDeferred(5), 3));
        CompletableFuture<Object> failing = new CompletableFuture<>();
        failing.completeExceptionally(new IllegalStateException());
        app.callbacks.FutureSource a = () -> CompletableFuture.completedFuture("a");
        app.callbacks.FutureSource b = () -> failing;
        // Kind 9 awaits each source in list order; a failed future yields null in its slot instead
        // of failing the whole list.
        assertEquals(Arrays.asList("a", null), run(Arrays.asList(a, b), 9));
    }

    @Test
    public void mapsTheSettledDeviceState() throws InterruptedException {
        DeviceHandle ready = new DeviceHandle();
        // The state passes a transition before ready; kind 13 maps only the settled state.
        ready.state = FlowKt.flowOf(new TransitionState(), new ReadyState());
        OpenResult opened = (OpenResult) run(ready, 13);
        assertSame(ready, opened.handle);
        // A ready device gives code 2 and is left connected.
        assertEquals(2, opened.code);
        assertFalse(ready.disconnected);

        DeviceHandle closed = new DeviceHandle();
        closed.state = FlowKt.flowOf(new ClosedState("gone"));
        OpenResult failed = (OpenResult) run(closed, 13);
        assertNull(failed.handle);
        assertEquals("gone", failed.error);
        // A closed state carries its message into the result and disconnects the device.
        assertTrue(closed.disconnected);
    }

    @Test
    public void releasesTheGateTriggersActionsAndCollectsEvents() throws InterruptedException {
        app.relay.DeviceGate gate = new app.relay.DeviceGate();
        gate.device.state = FlowKt.flowOf(new TransitionState(), new ReadyState());
        // Kind 10 waits for the device to be ready, then gives back one permit.
        run(gate, 10);
        assertEquals(1, gate.permit.availablePermits());

        app.actions.ActionPair pair = new app.actions.ActionPair();
        int[] triggers = new int[1];
        pair.second = () -> triggers[0]++;
        // Kind 5 runs the second action exactly once.
        run(pair, 5);
        assertEquals(1, triggers[0]);

        app.relay.StateListener listener = new app.relay.StateListener();
        listener.events = FlowKt.flowOf("a", "b");
        // Kind 11 collects every event, in order.
        run(listener, 11);
        assertEquals(Arrays.asList("a", "b"), listener.seen);
    }

    @Test
    public void closesASessionsExecutorOnceAndReusesTheStop() throws InterruptedException {
        UseCaseSession session = new UseCaseSession();
        run(session, 8);
        // Running kind 8 twice closes the executor once and resets the registry once.
        run(session, 8);
        assertEquals(1, session.threading.executor.closes);
        assertEquals(1, session.surfaceManager.getValue().registry.resets);
    }
}
