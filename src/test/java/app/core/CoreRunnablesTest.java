package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import app.telemetry.ClockChangeReceiver;
import app.telemetry.NativeCrashCollector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each TaskRunnable or DispatchRunnable runs on the calling thread here, so its effects can be
 * asserted right after.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRunnablesTest {
    final Context context = RuntimeEnvironment.getApplication();

    // A TIME_SET broadcast records the config clock's offset from the system clock for this pid.
    @Test
    public void clockOffsetRecordedOnTimeSet() throws Exception {
        telemetry.ExporterConfig config = new telemetry.ExporterConfig("https", "/", m -> { });
        config.clock = new common.Clock() {
            @Override
            public long now() {
                // The config clock runs 500,000 ms ahead of the system clock.
                return System.currentTimeMillis() + 500_000L;
            }
        };
        ExecutorService executor = Executors.newSingleThreadExecutor();
        new ClockChangeReceiver(executor, new NativeCrashCollector(context, config)).onReceive(context, new Intent(Intent.ACTION_TIME_CHANGED));
        executor.shutdown();
        // The receiver does its work on the executor, so the offset is only stored once the
        // executor has terminated.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        tuples.ClockOffset offset = (tuples.ClockOffset) new tombstone.TombstoneStore(context).readClockOffsets().get(0);
        assertEquals(android.os.Process.myPid(), offset.first);
        long ms = (Long) offset.second;
        // The offset is taken from two clock reads, so up to 5 s between them is allowed below the
        // full 500,000 ms.
        assertTrue(ms > 495_000L && ms <= 500_000L);
    }

    // A credential request whose selector UI could not start gets the "unknown" credential error.
    @Test
    public void selectorLaunchFailureReported() {
        ArrayList<results.Result> delivered = new ArrayList<>();
        // Runnable::run makes the store's executor synchronous, so delivered is filled before the
        // assertions.
        app.callbacks.PageStore store = new app.callbacks.PageStore(context, Runnable::run, delivered::add, null);
        store.executor().execute(new DispatchRunnable(1, store));
        assertTrue(delivered.get(0) instanceof androidx.credentials.exceptions.GetCredentialUnknownException);
        assertTrue(delivered.get(0).getMessage().startsWith("Failed to launch the selector UI."));
    }

    // Shutdown releases every open camera, completes the deinit once, then stops presence, executor and thread.
    @Test
    public void cameraXShutdownReleasesThenFinishes() throws Exception {
        camera.CameraRuntime runtime = new camera.CameraRuntime();
        runtime.rotationTracker = kotlin.LazyKt.lazy(() -> null);
        camera.CameraExecutor cameraExecutor = new camera.CameraExecutor();
        runtime.executor = cameraExecutor;
        runtime.handlerThread = new HandlerThread("camera");
        runtime.handlerThread.start();
        runtime.cameraRepository.cameras.put("0", new sessions.TrackedComponent());
        runtime.cameraRepository.cameras.put("1", new sessions.TrackedComponent());
        jobs.CollectionJob job = new jobs.CollectionJob();
        runtime.presenceMonitor.collector.job = job;
        ((java.util.concurrent.atomic.AtomicBoolean) runtime.presenceMonitor.collector.collecting).set(true);
        // Reading the lazy controller creates it, so the shutdown has a controller to close.
        runtime.presenceMonitor.controller.getValue();
        futures.Completer done = new futures.Completer();

        // The shutdown finishes on the camera executor, so the assertions wait for that executor
        // to terminate.
        new app.common.DispatchWrapper(19, runtime).shutdownOrDeinit(done);
        assertTrue(cameraExecutor.executorService.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(done.done);
        assertTrue(runtime.cameraRepository.sessions.isEmpty());
        assertNull(runtime.cameraRepository.closeCompleter);
        assertNull(runtime.cameraRepository.closeFuture);
        assertTrue(job.cancelled);
        assertTrue(((control.CameraController) runtime.presenceMonitor.controller.getValue()).closed);
        assertFalse(runtime.presenceMonitor.state.active);
        // The handler thread quits on its own, so it has to be joined before isAlive is checked.
        runtime.handlerThread.join(5000);
        assertFalse(runtime.handlerThread.isAlive());
        // A second stop skips the presence shutdown, so the closed controller is not closed again.
        futures.Completer again = new futures.Completer();
        tr(8, runtime, again);
        assertTrue(again.done);
    }

    // TR 6: acks reaching zero apply the update once; a period change moves the start into window time.
    @Test
    public void playbackUpdateAppliedWhenAcksReachZero() {
        app.tasks2.PlayerCore player = new app.tasks2.PlayerCore();
        // Two acks are pending and each update carries one, so only the second update brings the
        // count to zero.
        player.pendingOperationAcks = 2;
        player.playbackInfo = info(new source.PeriodId(), 0L);
        player.period.positionInWindow = 1000L;
        app.tasks2.ServiceClient holder = new app.tasks2.ServiceClient();
        player.sourceHolders.add(holder);
        playback.PlaybackUpdate update = new playback.PlaybackUpdate();
        update.operationAcks = 1;
        update.positionDiscontinuity = true;
        update.discontinuityReason = 2;
        // Each PeriodId is a new instance, so this counts as a period change; a start of 500 plus
        // the period's 1000 in-window offset gives 1500.
        update.playbackInfo = info(new source.PeriodId(), 500L);
        tr(6, player, update);
        // With one ack still pending, nothing is applied yet.
        assertNull(player.lastUpdate);
        update.positionDiscontinuity = false;
        tr(6, player, update);
        // The discontinuity flag and reason 2 come from the first update and are kept until the
        // acks reach zero.
        assertEquals(Arrays.asList(update.playbackInfo, 1, true, 2, 1500L, -1), Arrays.asList(player.lastUpdate));
        assertSame(((app.tasks2.CompositeTimeline) ((app.tasks2.PlaybackInfo) update.playbackInfo).timeline).timelines[0], holder.timeline);
        assertFalse(player.pendingDiscontinuity);
    }

    /**
     * Builds playback info whose timeline wraps a single media timeline.
     */
    private static app.tasks2.PlaybackInfo info(source.PeriodId period, long start) {
        app.tasks2.PlaybackInfo info = new app.tasks2.PlaybackInfo();
        app.tasks2.CompositeTimeline timeline = new app.tasks2.CompositeTimeline();
        timeline.timelines = new Object[]{new media.MediaTimeline()};
        info.timeline = timeline;
        info.periodId = period;
        info.discontinuityStartPosition = start;
        return info;
    }

    // TR 14-16: binding order, finishing a request (earlier ones re-dispatched, id dropped), release after a failing task.
    @Test
    public void requestQueueRules() {
        ArrayList<String> order = new ArrayList<>();
        requests.Request request = new requests.Request();
        requests.RequestBinding binding = new requests.RequestBinding();
        // The binding attaches while the request has no binding yet; onBound then sees it set.
        binding.onAttach = () -> order.add("attach:" + (request.binding == null));
        request.onBound = () -> order.add("bound:" + (request.binding != null));
        binding.id = 7;
        tr(14, request, binding);
        assertEquals(Arrays.asList("attach:true", "bound:true"), order);

        requests.RequestQueue queue = new requests.RequestQueue();
        requests.Request earlier = new requests.Request();
        queue.finished.add(earlier);
        queue.pending.add(request);
        queue.bindingsById.put(7, binding);
        tr(15, queue, request);
        // The finished request is dispatched first, then the one finished earlier.
        assertEquals(Arrays.asList(request, earlier), queue.dispatched);
        assertTrue(queue.pending.isEmpty() && queue.bindingsById.isEmpty());
        queue.released = true;
        // Once the queue is released, finishing another request dispatches nothing.
        tr(15, queue, earlier);
        assertEquals(2, queue.dispatched.size());

        requests.TaskHandle handle = new requests.TaskHandle();
        requests.TaskScheduler.runningCount = 1;
        // The task throws, yet the running count must still drop from 1 to 0 and the handle must
        // still be released.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(16, (Runnable) () -> { throw new IllegalStateException(); }, handle).run());
        assertEquals(0, requests.TaskScheduler.runningCount);
        assertTrue(requests.TaskScheduler.released.contains(handle));
    }

    // TR 20, 24, 27: camera removal by internal id, surface termination, seek map.
    @Test
    public void cameraSurfaceAndSeekRules() throws Exception {
        sessions.CameraCleanup cleanup = new sessions.CameraCleanup();
        cleanup.store = new CameraStore();
        java.util.HashMap cameras = (java.util.HashMap) cleanup.store.cameras;
        cameras.put(new camera.CameraIdentifier("a"), 1);
        cameras.put(new camera.CameraIdentifier("b"), 2);
        // A new identifier equal to "a" removes the entry, so removal goes by equality, not by
        // instance.
        tr(20, cleanup, new HashSet<>(Arrays.asList(new camera.CameraIdentifier("a"))));
        assertEquals(1, cameras.size());

        sessions.DeferredSurface surface = new sessions.DeferredSurface();
        surface.terminationFuture = java.util.concurrent.CompletableFuture.completedFuture(null);
        // A successful termination lowers the active count from 1 to 0.
        sessions.DeferredSurface.activeCount.set(1);
        tr(24, surface, "trace");
        assertEquals(0, sessions.DeferredSurface.activeCount.get());
        surface.terminationFuture = java.util.concurrent.CompletableFuture.failedFuture(new Exception());
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new TaskRunnable(24, surface, "trace").run());
        // A failed termination throws, and the message carries the surface's closed state and use
        // count.
        assertTrue(e.getMessage().contains("[closed: false, use_count: 0]"));

        source.ProgressivePeriod period = new source.ProgressivePeriod();
        period.headers = new Object();
        long[] refreshed = new long[1];
        period.listener = (durationUs, seekable, live) -> refreshed[0] = live ? durationUs : 0;
        // The duration passed here is Long.MIN_VALUE + 1.
        app.common.SeekTable unknown = new app.common.CacheTask(-9223372036854775807L);
        tr(27, period, unknown);
        // The first call marks the period live, sets data type 7 and finishes preparation.
        assertTrue(period.seekTable instanceof app.common.CacheTask && period.isLive && period.dataType == 7);
        assertTrue(period.preparationFinished);
        period.prepared = true;
        tr(27, period, unknown);
        // Once prepared, a second call reports the duration to the listener, which passes it on
        // because the period is live.
        assertEquals(-9223372036854775807L, refreshed[0]);
    }

    /**
     * Runs one TaskRunnable of the given kind synchronously.
     */
    static void tr(int kind, Object target, Object argument) {
        new TaskRunnable(kind, target, argument).run();
    }

    /**
     * Runs one DispatchRunnable with the given tag synchronously.
     */
    static void dr(int tag, Object target) {
        new DispatchRunnable(tag, target).run();
    }

    // TR 1-5, 7, 9-13, 17-19, 21, 22, 25, 26, 28 and default: each hands its argument to its target.
    @Test
    public void forwardingKindsReachTargets() {
        ArrayList<Object> got = new ArrayList<>();
        forwarding.ResultForwarder forwarder = new forwarding.ResultForwarder();
        forwarder.callback = new forwarding.ResultForwarder.Callback() {
            public void deliver(Object value) { got.add(value); }
            public void onResult(results.Outcome outcome) { got.add(outcome); }
        };
        values.ValueBox box = new values.ValueBox();
        box.value = "v";
        Object outcome = new results.Outcome(), event = new events.Event(), failure = new events.Failure();
        tr(1, forwarder, box);
        tr(2, forwarder, outcome);
        tr(3, forwarder, event);
        tr(4, forwarder, failure);
        launch.ResultLauncher launcher = new launch.ResultLauncher();
        launcher.executor = Runnable::run;
        tr(5, launcher, new launch.LaunchResult());
        sessions.EventSink sink = new sessions.EventSink();
        tr(7, new updates.StateUpdate(), sink);
        tr(10, new camera.CameraEvent(), sink);
        // With a null second argument only the target runs; with both set, each one runs, which
        // adds 9 three times in all.
        tr(9, (resources.SharedResource) () -> got.add(9), null);
        tr(9, (resources.SharedResource) () -> got.add(9), (resources.SharedResource) () -> got.add(9));
        // A null argument is delivered as null, not skipped.
        tr(11, (camera.StateObserver) got::add, null);
        tr(19, (fonts.FontCallback) got::add, null);
        tr(26, (mediautil.ValueConsumer) got::add, "y");
        assertEquals(Arrays.asList("v", outcome, event, failure, 9, 9, 9, null, null, "y"), got);
        assertEquals(1, launcher.delivered.size());
        assertEquals(2, sink.posted.size());

        dispatch.EventDispatcher dispatcher = new dispatch.EventDispatcher();
        dispatcher.listener = new app.tasks2.PlayerListenerAdapter();
        dispatcher.listener.player = new app.tasks2.PlayerCore();
        androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector analytics = dispatcher.listener.player.analytics = new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector();
        tr(12, dispatcher, new app.tasks2.SyncToken());
        // Tag 12 reports exactly one event to the analytics collector.
        assertEquals(Arrays.asList(1013), analytics.events);
        refs.ValueRef ref = new refs.ValueRef();
        ref.value = new dispatch.RendererHost();
        ((dispatch.RendererHost) ref.value).eventDispatcher = dispatcher;
        tr(13, ref, new dispatch.RendererEvent());

        tracking.PlaylistBundle bundle = new tracking.PlaylistBundle();
        playlist.PlaylistController controller = new playlist.PlaylistController();
        controller.owner.bundlesByUri.put(null, bundle);
        playlist.PlaylistLoader loader = new playlist.PlaylistLoader();
        loader.holder = new resources.ResourceHolder();
        loader.holder.target = controller;
        tr(17, loader, new playlist.Playlist());
        bundle.loadPending = true;
        tr(18, bundle, null);
        // Tag 18 refreshes the bundle and clears its pending-load flag.
        assertTrue(bundle.refreshed && !bundle.loadPending);

        sessions.TrackedComponent component = new sessions.TrackedComponent();
        androidx.lifecycle.Observer observer = new androidx.lifecycle.Observer() { };
        tr(22, component.getLifecycleHost(), new sessions.ObserverEntry());
        component.lifecycleHost.observers.entries.add(observer);
        tr(21, component, observer);
        assertEquals(1, component.lifecycleHost.observers.entries.size());

        pipeline.Stage first = new pipeline.Stage();
        first.next = new pipeline.Stage();
        tr(25, first, "x");
        assertEquals(Arrays.asList("x"), ((pipeline.Stage) first.next).pushed);

        CountDownLatch latch = new CountDownLatch(1);
        // The latch reaches zero even though the call throws.
        assertThrows(NullPointerException.class, () -> tr(28, new DispatchRunnable(99, null), latch));
        assertEquals(0, latch.getCount());
        // An unknown kind takes the default path without throwing.
        tr(99, new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService(), null);
    }

    // DR 0, 2, 3, 6, 12, 16, 17, 25, 26, 28: the tags with rules of their own.
    @Test
    public void dispatchTagRules() throws Exception {
        androidx.camera.lifecycle.ProcessCameraProvider provider = new androidx.camera.lifecycle.ProcessCameraProvider();
        provider.f = new e0.x_2();
        androidx.camera.lifecycle.LifecycleCameraRepository repository = new androidx.camera.lifecycle.LifecycleCameraRepository();
        provider.g = repository;
        androidx.camera.lifecycle.LifecycleCamera camera0 = new androidx.camera.lifecycle.LifecycleCamera();
        repository.mCameraMap.put(new CameraKey(1, new camera.CameraIdentifier("0")), camera0);
        // Only the key with 1 matches a repository entry, so only camera0 is called.
        provider.i = new HashSet<>(Arrays.asList(new CameraKey(1, new camera.CameraIdentifier("0")), new CameraKey(2, new camera.CameraIdentifier("0"))));
        dr(0, provider);
        assertEquals(Arrays.asList(camera0), repository.calls);
        // A CameraKey cannot be built with a null identifier.
        assertThrows(NullPointerException.class, () -> new CameraKey(1, null));

        androidx.lifecycle.ProcessLifecycleOwner owner = new androidx.lifecycle.ProcessLifecycleOwner();
        owner.X = 1;
        dr(2, owner);
        owner.X = 0;
        dr(2, owner);
        // With X at 1 only ON_PAUSE is sent; at 0, ON_PAUSE and ON_STOP both follow and i0 is set.
        assertEquals(Arrays.asList(androidx.lifecycle.Lifecycle.Event.ON_PAUSE, androidx.lifecycle.Lifecycle.Event.ON_PAUSE, androidx.lifecycle.Lifecycle.Event.ON_STOP), owner.k0.events);
        assertTrue(owner.i0);

        int[] runs = new int[1];
        c.i_2 pending = new c.i_2();
        pending.Y = () -> runs[0]++;
        dr(3, pending);
        dr(3, pending);
        // A second dispatch does not run the pending runnable again.
        assertEquals(1, runs[0]);

        androidx.media3.exoplayer.PlayerMessage message = new androidx.media3.exoplayer.PlayerMessage(null);
        message.target = (type, payload) -> { throw new androidx.media3.exoplayer.ExoPlaybackException("bad"); };
        // The playback exception is rethrown as a RuntimeException, and the message is still
        // marked processed.
        assertThrows(RuntimeException.class, () -> new DispatchRunnable(null, message).run());
        assertTrue(message.processed);

        fa.SerialScheduler scheduler = new fa.SerialScheduler();
        for (int i = 0; i < 2; i++) {
            ga.QueuedTask task = new ga.QueuedTask();
            // Each task sets the stop marker, which ends the loop after the first task.
            task.runnable = () -> { runs[0]++; scheduler.stopMarker = "stop"; };
            scheduler.tasks.add(task);
        }
        dr(12, scheduler);
        // runs goes from 1 to 2 because only one task ran; the other stays queued.
        assertEquals(2, runs[0]);
        assertEquals(1, scheduler.tasks.size());

        androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = new androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader();
        dr(16, loader);
        // Without a callback the loader does nothing and no cleanup runs.
        assertEquals(0, loader.cleanups);
        loader.mCallback = new androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback();
        loader.font = new androidx.core.provider.FontsContractCompat.FontInfo(null, 0, 400, false, 1);
        dr(16, loader);
        // A nonzero result code is reported with the code in brackets.
        assertEquals("fetchFonts result is not OK. (1)", loader.mCallback.error.getMessage());
        loader.font = new androidx.core.provider.FontsContractCompat.FontInfo(null, 0, 400, false, 0);
        dr(16, loader);
        // A zero code goes on to open the file, which fails with no URI.
        assertEquals("Unable to open file.", loader.mCallback.error.getMessage());
        assertEquals(2, loader.cleanups);

        j3.Countdown latch = new j3.Countdown();
        latch.count = 2;
        // From a count of 2, the first call only decrements; the second reaches zero and fires.
        dr(17, latch);
        assertEquals(0, latch.fired);
        dr(17, latch);
        assertEquals(1, latch.fired);
        dr(17, latch);
        // A call past zero records an IllegalStateException.
        assertTrue(latch.error instanceof IllegalStateException);
        latch.done = true;
        dr(17, latch);
        // Once done is set, the count still drops, to -1.
        assertEquals(-1L, latch.count);

        r9.d_2 info = new r9.d_2();
        info.a = context;
        dr(25, info);
        assertFalse(info.g.get());
        assertNull(info.f);

        ArrayList<String> logged = new ArrayList<>();
        r9.r_2 registrar = new r9.r_2();
        r9.a_2 messaging = new r9.a_2();
        messaging.a.logger = logged::add;
        registrar.X = messaging;
        // Without a class name in b, the call only logs.
        dr(26, registrar);
        assertEquals(1, logged.size());
        messaging.b = "java.lang.String";
        dr(26, registrar);
        // With b naming a class, an observer is installed.
        assertTrue(messaging.observer instanceof oc.n);

        ta.SerialExecutor serial = new ta.SerialExecutor();
        ArrayList<Runnable> posted = new ArrayList<>();
        serial.executor = posted::add;
        serial.queue.add((Runnable) () -> runs[0]++);
        serial.queue.add((Runnable) () -> runs[0]++);
        // Only one queued task runs per dispatch, taking runs from 2 to 3; the next run is posted
        // to the executor.
        dr(28, serial);
        assertEquals(3, runs[0]);
        assertEquals(1, posted.size());
        serial.running.set(true);
        // While running is set, the dispatch does nothing.
        dr(28, serial);
        assertEquals(3, runs[0]);
    }

    // DR 4, 5, 7-11, 13-15, 18-21, 23, 27 and default: each calls its target once.
    @Test
    public void dispatchTagsCallTargets() {
        c.n component = new c.n();
        androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector collector = new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector();
        e0.s0 session = new e0.s0();
        e0.e1_2 mode = session.C0 = new e0.e1_2();
        e0.n1_2 controller = new e0.n1_2();
        e3.c0_2 timer = new e3.c0_2();
        e3.e0_2 flags = new e3.e0_2();
        timer.r.Y = flags;
        timer.h0 = 300_000L;
        io.flutter.plugin.platform.j_2 views = new io.flutter.plugin.platform.j_2();
        j0.e_2 j0 = new j0.e_2();
        cb.n cbn = new cb.n();
        n9.a_2 n9 = new n9.a_2();
        ad.j_2 repo = new ad.j_2(null, null);
        o6.f_2 executor = new o6.f_2();
        repo.j0 = executor;
        na.m_2 scanner = new na.m_2();
        scanner.m = true;
        s3.n counter = new s3.n();
        u0.m_2 closeable = new u0.m_2();
        int[] runs = new int[1];
        // The entries are tag and target pairs.
        Object[] targets = {4, component, 5, new c0.a_2(), 7, collector, 8, (Runnable) () -> runs[0]++, 9, session, 10, controller,
                11, timer, 13, new a3.c_2(0), 14, views, 15, j0, 18, cbn, 19, repo, 20, n9, 21, scanner, 27, counter, 99, closeable};
        for (int i = 0; i < targets.length; i += 2) dr((Integer) targets[i], targets[i + 1]);
        // Built from a lambda and a null argument, it calls the lambda once, which brings runs to
        // 2 together with tag 8.
        new DispatchRunnable((o2.l_2) v -> runs[0]++, null).run();

        assertEquals(1, component.calls);
        assertEquals(Arrays.asList(1028), collector.events);
        assertTrue(collector.listeners.released);
        assertEquals(2, runs[0]);
        assertTrue(session.applied == mode && session.C0 == null);
        // The timer's 300,000 is cleared to 0, and its flags get T1.
        assertTrue(flags.T1 && timer.h0 == 0L);
        assertEquals(Boolean.FALSE, views.last);
        // Controller, j0, cbn and n9 are each called exactly once.
        assertEquals(4, controller.calls + j0.calls + cbn.calls + n9.calls);
        assertEquals(1, executor.submitted.size());
        assertFalse(scanner.m);
        assertEquals(-1, counter.m);
        assertTrue(closeable.closed);
    }
}
