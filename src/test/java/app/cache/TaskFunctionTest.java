package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Size;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.channels.StandardCodec;
import jp.motto.motto_app.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class TaskFunctionTest {
    /**
     * The kind picks which action the function runs on the captured object; the value is the
     * invoke argument.
     */
    private static Object run(int kind, Object captured, Object value) {
        return new TaskFunction(kind, captured).invoke(value);
    }

    @Test
    public void playerEventsReachTheListeningDartSide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<ByteBuffer> events = new ArrayList<>();
        activity.engine.dartExecutor.dartHandlers.put("jp.motto/player/events", (message, reply) -> events.add(message));
        cb.t_2 out = new cb.t_2();
        StandardCodec.INSTANCE.k(out, "listen");
        StandardCodec.INSTANCE.k(out, null);
        ByteBuffer listen = ByteBuffer.allocateDirect(out.size());
        listen.put(out.buffer(), 0, out.size());
        // The Dart side must first subscribe with "listen"; only then do events have somewhere to
        // go.
        activity.engine.dartExecutor.sendFromDart("jp.motto/player/events", listen, r -> { });
        Map<String, Object> event = Map.of("type", "ended", "episodeId", "e1");
        assertSame(kotlin.Unit.INSTANCE, new TaskFunction(7, activity.playerPlugin).invoke(event));
        // The event is posted to the main looper rather than sent inside invoke, so nothing
        // arrives until the looper runs.
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper();
        ByteBuffer sent = events.get(0).order(ByteOrder.LITTLE_ENDIAN);
        // A success envelope: status byte 0, then the event map.
        assertEquals(0, sent.get());
        assertEquals(event, StandardCodec.INSTANCE.e(sent));
    }

    @Test
    public void queueAndValueKinds() {
        QueueProcessor queue = new QueueProcessor(null);
        assertSame(kotlin.Unit.INSTANCE, run(0, queue, "a"));
        // Kind 0 appends the value to the processor's queue.
        assertEquals("a", queue.queue.first());
        com.google.crypto.tink.internal.t_2 pruning = new com.google.crypto.tink.internal.t_2();
        run(1, pruning, "b");
        // Kind 1 appends the value to the deque held in field g.
        assertEquals("b", ((kotlin.collections.ArrayDeque) pruning.g).first());
        e0.x_2 holder = new e0.x_2();
        holder.m = "m";
        // Kind 2 ignores the value and returns the holder's m.
        assertEquals("m", run(2, holder, null));
        // Kind 8 indexes the captured array with the value: index 1 of {1, 7} is 7.
        assertEquals((byte) 7, run(8, new byte[] {1, 7}, 1));
        kotlin.collections.AbstractCollection<Object> self = new kotlin.collections.AbstractCollection<Object>() {
            public java.util.Iterator<Object> iterator() { return null; }
            public int getSize() { return 0; }
        };
        // An element that is the collection itself prints as "(this Collection)" instead of
        // recursing.
        assertEquals("(this Collection)", run(9, self, self));
        app.service.x0_2 state = new app.service.x0_2();
        state.j = "j";
        run(10, state, null);
        // Kind 10 clears j.
        assertEquals(null, state.j);
    }

    @Test
    public void completionKinds() {
        d1.h ok = new d1.h(), cancelled = new d1.h(), failed = new d1.h();
        run(6, ok, null);
        // Kind 6 treats null as success, a CancellationException as cancellation, and any other
        // throwable as the recorded error.
        run(6, cancelled, new CancellationException());
        IllegalStateException boom = new IllegalStateException();
        run(6, failed, boom);
        assertTrue(ok.done && !ok.cancelled && ok.error == null);
        assertTrue(cancelled.cancelled);
        assertSame(boom, failed.error);
        kotlinx.coroutines.CompletableDeferred<Object> deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        run(13, deferred, null);
        // Kind 13 completes the deferred with Unit.
        assertSame(kotlin.Unit.INSTANCE, deferred.getCompleted());
        app.relay.b3_2 worker = new app.relay.b3_2();
        worker.b = kotlinx.coroutines.JobKt.Job(null);
        run(14, worker, null);
        assertTrue(worker.b.isCompleted());
        List<Object> sent = new ArrayList<>();
        app.relay.y2_2 relay = new app.relay.y2_2();
        relay.e = new app.relay.y2_2.Actor();
        relay.e.f = (coroutines.ExplicitChannel) element -> sent.add(element);
        y.a_2 event = new y.a_2();
        // Kind 15 wraps the event in a z2_2 and sends it through the actor's channel.
        run(15, relay, event);
        assertSame(event, ((app.relay.z2_2) sent.get(0)).event);
        kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        assertTrue(mutex.tryLock(null));
        // The constructor taking a mutex builds an action that releases the lock taken above.
        new TaskFunction(mutex, new Object()).invoke(null);
        assertFalse(mutex.isLocked());
    }

    @Test
    public void credentialErrorsGoToTheControllersCallbacks() {
        List<Object> delivered = new ArrayList<>();
        results.Result error = new results.Result("no credential");
        // Runnable::run executes the callbacks inline, so both errors are delivered before the
        // assertion.
        run(3, new app.callbacks.PageStore(null, Runnable::run, delivered::add, null), error);
        run(16, new y1.b_2(Runnable::run, delivered::add), error);
        assertEquals(List.of(error, error), delivered);
    }

    @Test
    public void cameraKinds() {
        // Kind 4: a quarter turn stores the new rotation, swaps the target resolution and notifies.
        Map<Object, Object> options = new HashMap<>();
        options.put(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_ROTATION, 0);
        options.put(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_RESOLUTION, new Size(640, 480));
        na.m_2 controller = new na.m_2();
        controller.n = new androidx.camera.core.UseCase();
        controller.n.mCurrentConfig = controller.n.mUseCaseConfig = new androidx.camera.core.impl.ImageOutputConfig(options);
        // Going from rotation 0 to 1 is a quarter turn, so 640x480 becomes 480x640 and one change
        // is reported.
        run(4, controller, 1);
        androidx.camera.core.impl.ImageOutputConfig config = (androidx.camera.core.impl.ImageOutputConfig) controller.n.mCurrentConfig;
        assertEquals(1, config.getTargetRotation(-1));
        assertEquals(new Size(480, 640), config.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_RESOLUTION, null));
        assertEquals(1, controller.n.changes);
        // Kind 11: graphs get distinct names under the registry lock; a closed registry refuses.
        app.service.v1_2 source = new app.service.v1_2();
        source.a = new x.x_2();
        String first = ((b0.b_2) run(11, source, new x.j_2())).id.name;
        String second = ((b0.b_2) run(11, source, new x.j_2())).id.name;
        // Each graph gets its own name under the common prefix.
        assertTrue(first.startsWith("CameraGraph-") && !first.equals(second));
        // Once the registry is marked closed, creating a graph throws IllegalStateException.
        source.a.d = true;
        try {
            run(11, source, new x.j_2());
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
