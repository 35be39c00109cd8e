package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.relay.c3_2;
import app.relay.g1_2;
import app.relay.y2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PruningCoroutineTest {
    /**
     * This continuation ignores results and serves as the completion everywhere below.
     */
    static final kotlin.coroutines.Continuation<Object> DONE = new kotlin.coroutines.Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void emitsAnItemAndDispatchesEventsByType() {
        List<Object> emitted = new ArrayList<>();
        coroutines.ExplicitFlowCollector collector = new coroutines.ExplicitFlowCollector() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> continuation) {
                emitted.add(value);
                return Unit.INSTANCE;
            }
        };
        // Kind 10 hands the item to the collector's emit.
        new PruningCoroutine(collector, DONE, 10).invoke("item", DONE);
        assertEquals(Arrays.asList("item"), emitted);

        y2_2 handler = new y2_2();
        c3_2 event = new c3_2();
        assertSame(kotlin.Unit.INSTANCE, new PruningCoroutine(handler, DONE, 14).invoke(event, DONE));
        // An event of another type matches no branch and throws NoWhenBranchMatchedException.
        assertThrows(kotlin.NoWhenBranchMatchedException.class, () -> new PruningCoroutine(handler, DONE, 14).invoke(new g1_2(), DONE));
    }

    @Test
    public void answersAFeatureCombinationQuery() {
        x.x_2 registry = new x.x_2();
        c0.a_2 source = new c0.a_2();
        source.d = (config, continuation) -> new x.e0_2(1);
        registry.a.w = () -> source;
        l8.n query = new l8.n(0);
        query.Y = registry;
        // A result of 1 answers true, and 2 answers false.
        assertEquals(true, new PruningCoroutine(query, new u.h(), DONE, 6).invoke(null, DONE));
        source.d = (config, continuation) -> new x.e0_2(2);
        assertEquals(false, new PruningCoroutine(query, new u.h(), DONE, 6).invoke(null, DONE));
        registry.d = true;
        // With registry.d set, the query throws IllegalStateException instead of answering.
        assertThrows(IllegalStateException.class, () -> new PruningCoroutine(query, new u.h(), DONE, 6).invoke(null, DONE));
    }

    @Test
    public void runsMigrationsAndEmitsTheCachedCameraList() {
        List<Object> migrated = new ArrayList<>();
        f2.j_2 api = new f2.j_2();
        kotlin.jvm.functions.Function2<Object, Object, Object> migration = (a, c) -> migrated.add(a);
        // Kind 1 applies each migration to the api in list order: two entries, two calls.
        new PruningCoroutine(Arrays.asList(migration, migration), DONE, 1).invoke(api, DONE);
        assertEquals(Arrays.asList(api, api), migrated);

        app.relay.s0 lister = new app.relay.s0();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        lister.a = () -> context.getSystemService(android.content.Context.CAMERA_SERVICE);
        lister.g = Arrays.asList("0", "1");
        coroutines.ExplicitProducerScope producer = new coroutines.ExplicitProducerScope();
        new PruningCoroutine(lister, DONE, 13).invoke(producer, DONE);
        // Kind 13 sends the camera id list as one element.
        assertEquals(Arrays.asList(lister.g), producer.sent);
    }

    static coroutines.ExplicitFlowCollector collectInto(List<Object> out, Object suspendOn) {
        return new coroutines.ExplicitFlowCollector() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> continuation) {
                out.add(value);
                // Values other than suspendOn return Unit at once; a null suspendOn never matches,
                // so that collector never suspends.
                if (!value.equals(suspendOn)) return Unit.INSTANCE;
                new Thread(() -> {
                    // "resumed" is recorded before resuming, so it must come before any later
                    // item.
                    out.add("resumed");
                    continuation.resumeWith(Unit.INSTANCE);
                }).start();
                // The emit suspends, and a new thread resumes it.
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        };
    }

    @Test
    public void aQueueIsProcessedInOrderWhenAnItemSuspends() throws Exception {
        List<Object> processed = new ArrayList<>();
        com.google.crypto.tink.internal.t_2 queue = new com.google.crypto.tink.internal.t_2();
        queue.d = new PruningCoroutine(collectInto(processed, "b"), DONE, 10);
        ((kotlin.collections.ArrayDeque) queue.g).addAll(Arrays.asList("a", "b", "c"));
        // Kind 1 drains the queue through the coroutine stored in queue.d.
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CacheTask(queue, 1));
        // "c" follows "resumed", so the queue waits for the suspended item before going on.
        assertEquals(Arrays.asList("a", "b", "resumed", "c"), processed);
    }

    @Test
    public void anActorConsumesItsPendingMessages() {
        List<Object> consumed = new ArrayList<>();
        List<Object> messages = new ArrayList<>(Arrays.asList("m1", "m2"));
        ad.j_2 actor = new ad.j_2(0, false);
        actor.Y = (kotlinx.coroutines.CoroutineScope) () -> EmptyCoroutineContext.INSTANCE;
        actor.Z = new PruningCoroutine(collectInto(consumed, null), DONE, 10);
        actor.i0 = new coroutines.ExplicitChannel() {
            public Object trySend(Object element) {
                return null;
            }

            public Object receive(coroutines.ExplicitContinuation continuation) {
                // Each receive takes the next message in order.
                return messages.remove(0);
            }
        };
        a3.c_2 pending = new a3.c_2(0);
        // Two pending messages mean two receives.
        pending.Y = new AtomicInteger(2);
        actor.j0 = pending;
        assertSame(kotlin.Unit.INSTANCE, new PruningCoroutine(actor, DONE).invoke(null, DONE));
        assertEquals(Arrays.asList("m1", "m2"), consumed);
        // Nothing pending: the check fails.
        assertThrows(IllegalStateException.class, () -> new PruningCoroutine(actor, DONE).invoke(null, DONE));
    }

    @Test
    public void availabilityFlowsStayRegisteredUntilClosed() {
        android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.CAMERA_SERVICE);
        // The shadow's static set of registered availability callbacks lets the test count
        // registrations.
        Set<?> registered = org.robolectric.util.ReflectionHelpers.getStaticField(org.robolectric.shadows.ShadowCameraManager.class, "registeredCallbacks");
        ad.j_2 holder = new ad.j_2(0, false);
        holder.Y = (ob.a_2) () -> manager;
        holder.Z = new a0_2();
        ((a0_2) holder.Z).h.executor = Runnable::run;
        app.relay.l0_2 watcher = new app.relay.l0_2();
        watcher.Z = manager;
        app.relay.s0 lister = new app.relay.s0();
        lister.a = () -> manager;
        Object[] targets = {holder, watcher, lister};
        // Variants 11 to 13 pair with targets[variant - 11].
        for (int variant = 11; variant <= 13; variant++) {
            coroutines.ExplicitProducerScope producer = new coroutines.ExplicitProducerScope();
            new PruningCoroutine(targets[variant - 11], DONE, variant).invoke(producer, DONE);
            // Each flow keeps exactly one callback registered while open, and closing the producer
            // removes it.
            assertEquals(1, registered.size());
            producer.close();
            assertEquals(0, registered.size());
        }
    }

    @Test
    public void aResumeBeforeInvokeFails() {
        PruningCoroutine started = new PruningCoroutine(new y2_2(), DONE, 14);
        // A label set without going through invoke makes invokeSuspend throw
        // IllegalStateException.
        started.label = 3;
        assertThrows(IllegalStateException.class, () -> started.invokeSuspend(Unit.INSTANCE));
    }
}
