package app.tasks2;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import com.posthog.surveys.*;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import jp.motto.motto_app.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskRunnableTest {
    final Context context = RuntimeEnvironment.getApplication();
    final ArrayList<Object> got = new ArrayList<>();

    // 0: the tracker gets a copy of the queue; its first and reading periods are set only for a non-empty queue.
    @Test
    public void queueUpdateSetsTrackerPeriods() throws Exception {
        core.AnalyticsHub hub = new core.AnalyticsHub();
        hub.queueTracker = new com.google.crypto.tink.internal.t_2(0);
        hub.playerHost = new PlayerHost();
        QueueUpdateSource source = new QueueUpdateSource();
        source.collector = hub;
        media.PeriodKey first = new media.PeriodKey(), reading = new media.PeriodKey();
        collect.FrozenListBuilder empty = new collect.FrozenListBuilder();
        mtr(source, empty, null, 0);
        assertNull(hub.queueTracker.f);
        collect.FrozenListBuilder queue = new collect.FrozenListBuilder();
        queue.items.add(first);
        mtr(source, queue, reading, 0);
        assertEquals(Arrays.asList(first), hub.queueTracker.c);
        assertSame(first, hub.queueTracker.f);
        assertSame(reading, hub.queueTracker.g);
        assertSame(first, hub.queueTracker.e);
    }

    // 1-4: emoji load failure, result forwarding, camera state observer removal, transport scheduling.
    @Test
    public void libraryCallbacksReachTargets() {
        startup.EmojiInitializer initializer = new startup.EmojiInitializer();
        initializer.context = context;
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Task 1 reports the missing font provider to the callback and shuts down the pool it was
        // given.
        mtr(initializer, (util.LoadCallback) got::add, pool, 1);
        assertEquals("EmojiCompat font provider not available on this device.", ((Throwable) got.get(0)).getMessage());
        assertTrue(pool.isShutdown());

        camera.ResultForwarder forwarder = new camera.ResultForwarder();
        forwarder.target = new camera.ResultForwarder.Target() {
            public void fail(Throwable error) { got.add(error); }
            public void succeed(List results) { got.add(results); }
        };
        Exception error = new Exception();
        mtr(error, forwarder, Collections.emptyList(), 2);
        // A non-null error goes to fail; a null error means success, and the list goes to succeed.
        mtr(null, forwarder, Collections.emptyList(), 2);
        assertEquals(Arrays.asList(error, Collections.emptyList()), got.subList(1, 3));

        androidx.lifecycle.Observer observer = new androidx.lifecycle.Observer() { };
        ArrayList<camera.CameraEntry> entries = new ArrayList<>();
        for (String id : new String[]{"0", "1", "1"}) {
            camera.CameraEntry entry = new camera.CameraEntry();
            entry.id = id;
            entry.stateData = new androidx.lifecycle.LiveData();
            entry.stateData.observers.add(observer);
            entries.add(entry);
        }
        // Only the first entry whose id matches loses the observer: sizes end as 1, 0, 1, so the
        // duplicate "1" at index 2 keeps its observer.
        mtr(entries, observer, "1", 3);
        assertEquals(Arrays.asList(1, 0, 1), Arrays.asList(entries.get(0).stateData.observers.size(), entries.get(1).stateData.observers.size(), entries.get(2).stateData.observers.size()));

        transport.TransportScheduler scheduler = new transport.TransportScheduler();
        scheduler.guard = got::add;
        event.EventContext target = new event.EventContext();
        target.backendName = "cct";
        event.EventRecord record = new event.EventRecord(), decorated = new event.EventRecord();
        new MultiTaskRunnable(scheduler, target, null, record).run();
        // With no backend registered under the target's name, nothing reaches the guard, and got
        // still holds only its three earlier entries.
        assertEquals(3, got.size());
        scheduler.registry.put("cct", (backends.DecoratingBackend) r -> decorated);
        new MultiTaskRunnable(scheduler, target, null, record).run();
        // Once a backend is registered, the guard receives a store task holding the decorated
        // record, not the original one.
        assertSame(decorated, ((media.StoreEventTask) got.get(3)).record);
    }

    // 7, 8: replay listener removal failures are logged; the flag decides whether a fresh session starts.
    @Test
    public void replayListenersAndSessions() {
        app.sdk.SdkConfig config = new app.sdk.SdkConfig();
        config.logger = got::add;
        app.replay.ReplayIntegration integration = new app.replay.ReplayIntegration(config);
        View broken = new View(context) {
            @Override
            public boolean isAttachedToWindow() { return true; }
            @Override
            public ViewTreeObserver getViewTreeObserver() { throw new IllegalStateException("gone"); }
        };
        app.capture.ReplaySession session = new app.capture.ReplaySession(null, null, null);
        mtr(new View(context), session, integration, 7);
        mtr(broken, session, integration, 7);
        // The detached view logs nothing; the view whose observer throws is logged with the
        // exception text, and the exception does not propagate.
        assertEquals(Arrays.asList("Removing the viewTreeObserver failed: java.lang.IllegalStateException: gone."), got);

        push.FeatureFlags flags = new push.FeatureFlags();
        flags.loaded = true;
        flags.enabled.add("replay");
        integration.status.enabled = true;
        mtr(integration, flags, "replay", 8);
        // Recording starts only when the flags are loaded and the named flag is enabled.
        assertTrue(integration.recording);
        mtr(integration, flags, "other", 8);
        assertFalse(integration.recording);
        integration.recording = true;
        integration.closed = true;
        mtr(integration, flags, "replay", 8);
        // A closed integration stops recording even though the flag is enabled.
        assertFalse(integration.recording);
    }

    // 9-15: controller calls, released/active choice and completer outcome of the surface processors.
    @Test
    public void processorTasks() {
        frame.FrameItem item = new frame.FrameItem();
        camera.CameraController controller = new camera.CameraController() {
            public void register(Object key, relay.RelayListener listener) { got.add(key); }
            public void complete(Object key, callback.CompletionCallback callback) { got.add(callback); }
        };
        callback.CompletionCallback done = new callback.CompletionCallback() { };
        new MultiTaskRunnable(controller, null, item, new relay.RelayListener() { }, 9).run();
        new MultiTaskRunnable(controller, null, item, done, 10).run();
        // Task 9 registers with the item as the key; task 10 completes with the callback.
        assertEquals(Arrays.asList(item, done), got);

        serial.PrimaryDispatcher primary = new serial.PrimaryDispatcher();
        dispatch.SecondaryDispatcher secondary = new dispatch.SecondaryDispatcher();
        primary.released = true;
        mtr(primary, (Runnable) () -> got.add("released"), (Runnable) () -> got.add("active"), 11);
        mtr(secondary, (Runnable) () -> got.add("released"), (Runnable) () -> got.add("active"), 15);
        // Task 11 runs the released runnable because released is true; task 15, on a fresh
        // dispatcher, runs the active one.
        assertEquals(Arrays.asList("released", "active"), got.subList(2, 4));

        request.FrameRequest request = new request.FrameRequest();
        primary.sink = got::add;
        futures.Completer ok = new futures.Completer();
        new MultiTaskRunnable(primary, request, ok).run();
        // The three-argument form passes the request to the sink and completes the completer
        // without an error.
        assertTrue(ok.done && ok.error == null && got.contains(request));
        RuntimeException failure = new RuntimeException();
        secondary.sink = r -> { throw failure; };
        futures.Completer failed = new futures.Completer();
        new MultiTaskRunnable(secondary, request, failed).run();
        // An exception thrown by the sink becomes the completer's error, the same instance.
        assertSame(failure, failed.error);

        serial.QueueKey key = new serial.QueueKey();
        mtr((process.EntryProcessor) (k, e) -> got.add(k), key, null, 13);
        // Task 13 hands the key to the processor as its first argument.
        assertSame(key, got.get(got.size() - 1));
    }

    // 16: a current presentation sends the survey map with each question type; a stale one sends nothing.
    @Test
    public void surveyShownOnlyForCurrentPresentation() {
        bridge.SurveyPresenter presenter = new bridge.SurveyPresenter();
        presenter.presentationId = "p1";
        presenter.channel = (method, args, cb) -> got.add(args);
        PostHogDisplaySurvey survey = new PostHogDisplaySurvey();
        survey.id = "s";
        survey.questions = Arrays.asList(new PostHogDisplayLinkQuestion(), new PostHogDisplayRatingQuestion(), new PostHogDisplayChoiceQuestion(), new PostHogDisplaySurveyQuestion());
        survey.appearance = new PostHogDisplaySurveyAppearance();
        survey.startDate = new Date(42L);
        mtr(presenter, "old", survey, 16);
        // A presentation id other than the presenter's current one sends nothing.
        assertTrue(got.isEmpty());
        mtr(presenter, "p1", survey, 16);
        Map map = (Map) got.get(0);
        assertEquals("s", map.get("id"));
        // Dates go out as epoch milliseconds: new Date(42) becomes 42, and an absent end date
        // omits the key instead of sending null.
        assertEquals(42L, map.get("startDate"));
        assertFalse(map.containsKey("endDate"));
        assertEquals("p1", map.get("presentationId"));
        assertNull(((Map) map.get("appearance")).get("introScreenDescriptionContentType"));
        List<Map> questions = (List<Map>) map.get("questions");
        // Each question class maps to its type string; the base question class maps to "open".
        assertEquals(Arrays.asList("link", "rating", "single_choice", "open"), Arrays.asList(questions.get(0).get("type"), questions.get(1).get("type"), questions.get(2).get("type"), questions.get(3).get("type")));
        // The base question is expected to report a description content type of 1, while the unset
        // appearance content type above is null.
        assertEquals(1, questions.get(3).get("questionDescriptionContentType"));
    }

    // 17, 18: job results and bitmap bytes are posted to the main handler; 19 and default: push registration.
    @Test
    public void bridgeRepliesAndPushRegistration() throws Exception {
        bridge.BridgePlugin plugin = new bridge.BridgePlugin();
        plugin.mainHandler = new Handler(Looper.getMainLooper());
        result.ResultCallback callback = new result.ResultCallback() {
            public void success(Object r) { got.add("ok"); }
            public void error(String code, String message, Object details) { got.add(message); }
        };
        mtr((work.BackgroundJob) () -> { }, plugin, callback, 17);
        // A job that throws replies with the exception's message as the error; like the successful
        // reply, it arrives only after the main looper runs.
        new MultiTaskRunnable((work.BackgroundJob) () -> { throw new Exception("no"); }, plugin, callback, 17).run();
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, 0xFFFF2010);
        mtr(plugin, bitmap, (bridge.ImageResultCallback) got::add, 18);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("ok", "no"), got.subList(0, 2));
        // Bitmap colors are ARGB ints, so 0xFFFF2010 has alpha FF, red FF, green 20 and blue 10;
        // the expected bytes FF 20 10 FF are red, green, blue, then alpha.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x20, 0x10, (byte) 0xFF}, (byte[]) got.get(2));
        assertTrue(bitmap.isRecycled());

        push.PushRegistrar registrar = new push.PushRegistrar();
        mtr(registrar, "token", "app", 19);
        // Task 19 records the token and the app id, in that order.
        assertEquals(Arrays.asList("token", "app"), Arrays.asList(registrar.lastUpdate));
        File store = new File(context.getFilesDir(), "push/subscription.json");
        registrar.storeFile = kotlin.LazyKt.lazyOf(store);
        registrar.host = new push.PushRegistrar.Host();
        registrar.host.codec = new push.JsonCodec();
        registrar.host.logger = got::add;
        registrar.subscription = new push.PushSubscription("app", "blocked");
        registrar.attempts = 3;
        notify.DoneSignal signal = new notify.DoneSignal();
        mtr(registrar, Collections.singleton("other"), signal, 20);
        assertEquals(0, registrar.registrations);
        // An app id not in the set registers nothing but still counts the signal down to 0, so a
        // waiter on it is released.
        assertEquals(0, signal.latch.getCount());
        mtr(registrar, Collections.singleton("app"), new notify.DoneSignal(), 20);
        assertNull(registrar.subscription.blockReason);
        assertEquals("{\"appId\":\"app\"}", new String(java.nio.file.Files.readAllBytes(store.toPath())));
        assertEquals(0, registrar.attempts);
        // A matching id clears the block reason, writes only the app id as JSON to the store file,
        // and resets attempts from 3 to 0.
        assertEquals(1, registrar.registrations);
    }

    // 5, 6: a preview attached before its 30 s is kept; a failed prefetch that is not a 403 posts nothing
    // and removes only its own entry.
    @Test
    public void attachedPreviewKeptAndNewerDownloadKept() throws Exception {
        // The static cache is reset so this test does not start with one already set.
        app.player.MediaPlayerConfig.cache = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.player.PlayerPlugin plugin = activity.playerPlugin;
        String url = "https://c/hls/1/t/master.m3u8";
        send(activity, "prefetch", Map.of("items", List.of(Map.of("episodeId", "e2", "url", url))));
        send(activity, "attach", Map.of("episodeId", "e2", "url", url));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // A player attached before 30 seconds of looper time have passed is still present
        // afterwards.
        assertNotNull(plugin.players.get("e2"));

        app.cache.CacheDownloadTask[] tasks = new app.cache.CacheDownloadTask[2];
        for (int i = 0; i < 2; i++) {
            tasks[i] = new app.cache.CacheDownloadTask(app.player.MediaPlayerConfig.instance.createPlayerConfig(activity).createDataSource(),
                    new app.datasource.DataSpec(android.net.Uri.parse("http://127.0.0.1:1/v/x.mp4"), 0L, 1, null, Map.of(), 0L, 10L, "k", 0));
        }
        plugin.downloadTasks.put("e5", tasks[1]);
        mtr(tasks[0], "e5", plugin, 6);
        // A failed task removes the map entry only if it is the stored one: tasks[0] leaves
        // tasks[1] in place, and tasks[1] then removes itself.
        assertSame(tasks[1], plugin.downloadTasks.get("e5"));
        mtr(tasks[1], "e5", plugin, 6);
        assertTrue(plugin.downloadTasks.isEmpty());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Writes the method name and then the arguments with the standard codec, and delivers them on
     * the player channel as if sent from Dart; the reply is ignored.
     */
    static void send(MainActivity activity, String method, Map args) {
        cb.t_2 out = new cb.t_2();
        app.channels.StandardCodec.INSTANCE.k(out, method);
        app.channels.StandardCodec.INSTANCE.k(out, args);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocateDirect(out.size());
        buffer.put(out.buffer(), 0, out.size());
        activity.engine.dartExecutor.sendFromDart("jp.motto/player", buffer, reply -> { });
    }

    static void mtr(Object a, Object b, Object c, int taskId) {
        new MultiTaskRunnable(a, b, c, taskId).run();
    }
}
