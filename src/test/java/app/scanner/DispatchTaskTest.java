package app.scanner;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import analytics.AnalyticsCollector;
import app.auth.CredentialResult;
import app.backend.PreviewBackendFactoryAccessor;
import app.cache.CacheManager;
import app.cache.RotationListener;
import app.camera.FrameData;
import app.capture.CaptureState;
import app.channels.ServiceClient;
import app.channels.StandardCodec;
import app.common.CaptureCallbackAdapter;
import app.common.DispatchWrapper;
import app.common.EventSink;
import app.common.StreamHandler;
import app.config.ConfigHolder;
import app.credentials.CredentialCallback;
import app.device.DisplaySizeCache;
import app.device.ThreadBinding;
import app.dispatch.EventDispatcher;
import app.engine.Messenger;
import app.frames.FrameEvent;
import app.frames.FrameRequest;
import app.frames.StateEvent;
import app.frames.SurfaceInfo;
import app.function.ValueConsumer;
import app.media.DispatchResultHolderAccessor;
import app.media.MediaPipeline;
import app.message.DispatchEvent;
import app.preview.PreviewRequest;
import app.preview.PreviewSession;
import app.queue.EventQueue;
import app.remote.RemoteCallHandler;
import app.render.TaskScope;
import app.replay.ReplayIntegration;
import app.results.MethodResult;
import app.results.ResultEvent;
import app.results.ResultSink;
import app.sdk.SdkConfig;
import app.setters.ResultSetter;
import app.tasks2.ListenerSet;
import app.tasks2.RenderCounters;
import app.tasks2.PlayerComponentListener;
import app.tasks2.PlayerImpl;
import app.tasks2.VideoSizeChangedEvent;
import app.video.VideoSession;

import com.posthog.PostHogEvent;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Messages the channel sent, decoded: envelope kind, then its values. */
    final List<List<Object>> sent = new ArrayList<>();
    final Map<String, Messenger.Handler> handlers = new HashMap<>();
    final Messenger messenger = new Messenger() {
        public void send(String channel, ByteBuffer message, Reply callback) {
            // Flip so the bytes written into the buffer are read from the start. The first byte is
            // the envelope kind: 0 for an event, 1 for an error, as the asserts below expect.
            message.flip();
            message.order(ByteOrder.LITTLE_ENDIAN);
            List<Object> values = new ArrayList<>();
            values.add(channel);
            values.add((int) message.get());
            while (message.hasRemaining()) values.add(StandardCodec.INSTANCE.e(message));
            sent.add(values);
        }

        public void setMessageHandler(String channel, Handler handler) {
            handlers.put(channel, handler);
        }
    };

    /** A scanner event sink, as the event channel hands it to the listener. */
    EventSink listen(String name) {
        // This relies on onListen running inside call(); otherwise the returned sink is null.
        EventSink[] sink = new EventSink[1];
        new ServiceClient(messenger, name).setStreamHandler(new StreamHandler() {
            public void onListen(EventSink events) {
                sink[0] = events;
            }

            public void onCancel() {
            }
        });
        call(name, "listen");
        return sink[0];
    }

    void call(String name, String method) {
        ByteBuffer message = StandardCodec.INSTANCE.encodeMessage(method);
        // The handler reads from the buffer's position, so flip back to the start of the encoded
        // call.
        message.flip();
        // Replies are ignored, because only the stream sink matters here.
        handlers.get(name).onMessage(message, reply -> { });
    }

    /**
     * Keeps every outcome in call order. Errors are flattened to "code|message|details" so each
     * one compares as a single string.
     */
    static final class Result implements MethodResult {
        final List<Object> calls = new ArrayList<>();

        public void success(Object result) {
            calls.add(result);
        }

        public void error(String code, String message, Object details) {
            calls.add(code + "|" + message + "|" + details);
        }

        public void notImplemented() {
            calls.add("notImplemented");
        }
    }

    @Test
    public void barcodeEventsAndErrorsGoOutOnTheScannerStream() {
        String name = "dev.steenbakker.mobile_scanner/scanner/event";
        io.flutter.plugin.platform.SharedHolder handler = new io.flutter.plugin.platform.SharedHolder();
        Map<String, Object> event = new HashMap<>();
        event.put("name", "barcode");
        // No sink has been attached yet, so both the event and the error are dropped.
        new DispatchTask(0, handler, event).run();
        new DispatchTask(1, handler, "decode failed").run();
        assertTrue(sent.isEmpty());
        handler.value = listen(name);
        new DispatchTask(0, handler, event).run();
        new DispatchTask(1, handler, "decode failed").run();
        assertEquals(Arrays.asList(name, 0, event), sent.get(0));
        assertEquals(Arrays.asList(name, 1, "MOBILE_SCANNER_BARCODE_ERROR", "decode failed", null), sent.get(1));
        // A second listen replaces the sink: the old one sends no more errors.
        call(name, "listen");
        new DispatchTask(1, handler, "decode failed").run();
        assertEquals(2, sent.size());
    }

    @Test
    public void displayRotationSendsTheOrientationOnce() {
        String name = "dev.steenbakker.mobile_scanner/scanner/deviceOrientation";
        CacheManager manager = new CacheManager();
        manager.context = RuntimeEnvironment.getApplication();
        manager.callback = listen(name);
        List<Integer> rotations = new ArrayList<>();
        // The listener gets the raw rotation constant, and ROTATION_90 is 1.
        manager.pipeline = (RotationListener) rotations::add;
        Display display = ShadowDisplay.getDefaultDisplay();
        Shadows.shadowOf(display).setRotation(Surface.ROTATION_90);
        DisplayChangeListener listener = new DisplayChangeListener(0, manager);
        // Every change passes the rotation on, but a repeated rotation does not send the
        // orientation again. onDisplayAdded passes nothing on.
        listener.onDisplayChanged(0);
        listener.onDisplayChanged(0);
        listener.onDisplayAdded(0);
        // Orientation messages only reach the channel once the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(1, 1), rotations);
        assertEquals(Collections.singletonList(Arrays.asList(name, 0, "LANDSCAPE_LEFT")), sent);
        Shadows.shadowOf(display).setRotation(Surface.ROTATION_180);
        listener.onDisplayChanged(0);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(name, 0, "PORTRAIT_DOWN"), sent.get(1));

        DisplaySizeCache cache = new DisplaySizeCache();
        // Kind 1 clears both the cached display and the cached size on added, changed and removed
        // alike.
        DisplayChangeListener invalidator = new DisplayChangeListener(1, cache);
        for (int i = 0; i < 3; i++) {
            cache.cachedDisplay = display;
            cache.cachedSize = new Size(1, 1);
            if (i == 0) invalidator.onDisplayAdded(0);
            if (i == 1) invalidator.onDisplayChanged(0);
            if (i == 2) invalidator.onDisplayRemoved(0);
            assertNull(cache.cachedDisplay);
            assertNull(cache.cachedSize);
        }
    }

    @Test
    public void scannerRepliesAnswerOnceWithEachErrorCode() {
        ScanHandler scan = new ScanHandler();
        Result pending = new Result();
        scan.pendingResult = pending;
        List<Object> barcodes = Collections.singletonList(Collections.singletonMap("rawValue", "4901234567894"));
        // Tag 3 answers the pending result once, wrapping the barcodes as name "barcode" plus
        // data, and then clears it. A later tag 4 finds nothing pending, so "late" is not
        // recorded.
        new DispatchTask(3, scan, barcodes).run();
        assertNull(scan.pendingResult);
        new DispatchTask(4, scan, "late").run();
        Map<String, Object> analyzed = new HashMap<>();
        analyzed.put("name", "barcode");
        analyzed.put("data", barcodes);
        assertEquals(Collections.singletonList(analyzed), pending.calls);
        scan.pendingResult = pending;
        // A barcode error uses MOBILE_SCANNER_BARCODE_ERROR with null details and also clears the
        // pending result.
        new DispatchTask(4, scan, "no barcode").run();
        assertNull(scan.pendingResult);
        assertEquals("MOBILE_SCANNER_BARCODE_ERROR|no barcode|null", pending.calls.get(1));

        FrameData frame = new FrameData();
        frame.textureId = 7;
        frame.width = 1280.0;
        frame.height = 720.0;
        frame.naturalDeviceOrientation = "PORTRAIT_UP";
        frame.handlesCropAndRotation = true;
        frame.sensorOrientation = 90;
        frame.numberOfCameras = 2;
        frame.cameraDirection = 1;
        Result start = new Result();
        // Tag 5 builds the start reply from the frame. currentTorchState comes out as 0 even
        // though the frame never sets it.
        new DispatchTask(5, start, frame).run();
        assertEquals("{textureId=7, size={width=1280.0, height=720.0}, naturalDeviceOrientation=PORTRAIT_UP, "
                + "handlesCropAndRotation=true, sensorOrientation=90, currentTorchState=0, numberOfCameras=2, cameraDirection=1}",
                start.calls.get(0).toString());

        Result failed = new Result();
        // Each known exception type maps to its own code and message. Any other exception falls
        // back to the generic error.
        new DispatchTask(6, new AlreadyStartedException(), failed).run();
        new DispatchTask(6, new CameraException(), failed).run();
        new DispatchTask(6, new NoCameraException(), failed).run();
        new DispatchTask(6, new IllegalStateException(), failed).run();
        assertEquals(Arrays.asList(
                "MOBILE_SCANNER_ALREADY_STARTED_ERROR|The scanner was already started.|null",
                "MOBILE_SCANNER_CAMERA_ERROR|An error occurred when opening the camera.|null",
                "MOBILE_SCANNER_NO_CAMERA_ERROR|No cameras available.|null",
                "MOBILE_SCANNER_GENERIC_ERROR|An unknown error occurred.|null"), failed.calls);
    }

    /** A replay queue (tag 16's owner) over a buffer directory. */
    CacheManager replayQueue(List<String> log, List<PostHogEvent> queue) throws Exception {
        // The logger collects messages, and the callback records every event that reaches the
        // queue.
        SdkConfig config = new SdkConfig();
        config.logger = log::add;
        CacheManager cache = new CacheManager();
        cache.config = config;
        cache.callback = (EventQueue) queue::add;
        MediaPipeline buffer = new MediaPipeline(0, false);
        buffer.directory = tmp.newFolder();
        buffer.holder = config;
        buffer.extra = new Object();
        // Raw list of buffered file names, in write order.
        buffer.buffer = new ArrayList();
        cache.pipeline = buffer;
        return cache;
    }

    @Test
    public void replayEventsAreBufferedToFilesThenMigrated() throws Exception {
        List<String> log = new ArrayList<>();
        List<PostHogEvent> queue = new ArrayList<>();
        CacheManager cache = replayQueue(log, queue);
        MediaPipeline buffer = (MediaPipeline) cache.pipeline;
        PostHogEvent snapshot = new PostHogEvent("$snapshot", "user-1", Collections.singletonMap("$snapshot_source", "mobile"));
        // With no replay handler set, the event goes straight to the queue.
        new DispatchTask(16, cache, snapshot).run();
        assertEquals(1, queue.size());

        ReplayIntegration replay = new ReplayIntegration((SdkConfig) cache.config);
        cache.handler = new RemoteCallHandler(0, replay);
        // With a replay handler that is not enabled, the event reaches neither the queue nor the
        // buffer, which is why the depth below is 1.
        new DispatchTask(16, cache, snapshot).run();
        assertEquals(1, queue.size());
        replay.status().enabled = true;
        new DispatchTask(16, cache, snapshot).run();
        String file = (String) ((ArrayList) buffer.buffer).get(0);
        assertTrue(file.endsWith(".event"));
        String json = new String(Files.readAllBytes(new File((File) buffer.directory, file).toPath()), "UTF-8");
        assertTrue(json, json.contains("\"event\":\"$snapshot\""));
        assertEquals("Buffered replay event '$snapshot'. Buffer depth: 1", log.get(0));

        // Tag 14 moves buffered files into the queue, keeping the event name and distinct id, and
        // deletes each file.
        new DispatchTask(14, cache, replay).run();
        assertEquals(2, queue.size());
        assertEquals("$snapshot", queue.get(1).getEvent());
        assertEquals("user-1", queue.get(1).distinctId);
        assertEquals(0, buffer.getQueueSize());
        assertFalse(new File((File) buffer.directory, file).exists());
        assertEquals("Migrated 1/1 buffered replay events to the queue.", log.get(1));

        // While recording, events skip the buffer and go directly to the queue.
        replay.recording = true;
        new DispatchTask(16, cache, snapshot).run();
        assertEquals(3, queue.size());
        assertEquals(0, buffer.getQueueSize());

        replay.recording = false;
        // Writing into a missing directory fails. The failure is logged rather than thrown.
        buffer.directory = new File(tmp.getRoot(), "missing");
        new DispatchTask(16, cache, snapshot).run();
        assertTrue(log.get(log.size() - 2).startsWith("Could not write replay buffer file: java.io.FileNotFoundException"));
        // A null pipeline makes the migration throw, and that exception is caught and logged.
        cache.pipeline = null;
        new DispatchTask(14, cache, replay).run();
        assertTrue(log.get(log.size() - 1).startsWith("Session Replay migrateBufferToQueue failed: java.lang.NullPointerException"));
    }

    @Test
    public void nativeCrashScanLogsItsFailure() {
        List<String> log = new ArrayList<>();
        telemetry.ExporterConfig config = new telemetry.ExporterConfig("https", "/", log::add);
        events.EventSink sink = new events.EventSink();
        new DispatchTask(9, new app.telemetry.NativeCrashCollector(RuntimeEnvironment.getApplication(), config), sink).run();
        assertTrue(log.toString(), log.stream().noneMatch(m -> m.startsWith("Native crash scan failed")));
        config.clock = new common.Clock() {
            public long now() {
                throw new IllegalStateException("no clock");
            }
        };
        // A clock that throws makes the scan fail. The failure is logged with its message, and
        // nothing is captured.
        new DispatchTask(9, new app.telemetry.NativeCrashCollector(RuntimeEnvironment.getApplication(), config), sink).run();
        assertTrue(log.contains("Native crash scan failed: java.lang.IllegalStateException: no clock."));
        assertTrue(sink.captured.isEmpty());
    }

    @Test
    public void remainingTagsReachTheirTargets() throws Exception {
        List<Object> got = new ArrayList<>();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child);
        // startViewTransition keeps the removed child attached as a disappearing view. Tag 7 must
        // end the transition so its parent becomes null.
        parent.startViewTransition(child);
        parent.removeView(child);
        new DispatchTask(7, parent, child).run();
        assertNull(child.getParent());
        StateEvent state = new StateEvent();
        new DispatchTask(8, (ValueConsumer) got::add, state).run();
        DispatchEvent event = new DispatchEvent();
        new DispatchTask(11, (EventDispatcher) got::add, event).run();
        ResultEvent result = new ResultEvent();
        new DispatchTask(18, (ResultSink) got::add, result).run();
        // Tag 99 hands the held value to the setter.
        new DispatchTask(99, (DispatchResultHolderAccessor) () -> "held", (ResultSetter) got::add).run();
        assertEquals(Arrays.asList(state, event, result, "held"), got);

        TaskScope renderer = new TaskScope();
        renderer.scope = new PlayerComponentListener();
        PlayerImpl player = new PlayerImpl();
        renderer.scope.player = player;
        player.listeners = new ListenerSet();
        player.analytics = new AnalyticsCollector();
        ConfigHolder size = new ConfigHolder();
        // Tag 12 stores the video size and sends it to listeners under flag 25. Tag 13 reports the
        // counters to analytics under id 1020.
        new DispatchTask(12, renderer, size).run();
        assertSame(size, player.videoSize);
        assertEquals(25, player.listeners.lastEventFlag);
        assertSame(size, ((VideoSizeChangedEvent) player.listeners.lastEvent).size);
        RenderCounters counters = new RenderCounters();
        new DispatchTask(13, renderer, counters).run();
        assertEquals(1020, player.analytics.lastEventId);
        assertSame(counters, ((DispatchWrapper) player.analytics.lastEvent).payload);

        CaptureState capture = new CaptureState();
        capture.flagged = true;
        try {
            // The flag is cleared even when the factory throws, and the exception still
            // propagates.
            new DispatchTask(15, (PreviewBackendFactoryAccessor) () -> { throw new IllegalStateException(); }, capture).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(capture.flagged);

        int[] aborted = {0};
        CaptureCallbackAdapter adapter = new CaptureCallbackAdapter();
        adapter.callback = new CameraCaptureSession.CaptureCallback() {
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                aborted[0] = sequenceId;
            }
        };
        // Tag 17 reports an aborted sequence with id -1.
        new DispatchTask(17, adapter, null).run();
        assertEquals(-1, aborted[0]);

        ThreadBinding binding = new ThreadBinding();
        // The marker is TRUE while the runnable runs and is cleared afterwards, even when the
        // runnable throws. got already holds four entries, so this value is at index 4.
        new DispatchTask(20, binding, (Runnable) () -> got.add(binding.marker.get())).run();
        try {
            new DispatchTask(20, binding, (Runnable) () -> { throw new IllegalStateException(); }).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Boolean.TRUE, got.get(4));
        assertNull(binding.marker.get());

        // Tags 27 and 28 only need to run without throwing.
        new DispatchTask(27, new CredentialCallback(), new Exception()).run();
        new DispatchTask(28, new CredentialCallback(), new CredentialResult()).run();
    }

    @Test
    public void surfaceTagsWireCameraSurfaces() {
        SurfaceTexture texture = new SurfaceTexture(1);
        Surface surface = new Surface(texture);
        // Tag 19 releases the surface, so it is no longer valid.
        new DispatchTask(19, surface, texture).run();
        assertFalse(surface.isValid());

        PreviewSession preview = new PreviewSession();
        PreviewRequest output = new PreviewRequest();
        output.surface = new Surface(new SurfaceTexture(2));
        // Tag 21 maps the output to its surface and adds that surface to the config.
        new DispatchTask(21, preview, output).run();
        assertSame(output.surface, preview.surfaces.get(output));
        assertEquals(Collections.singletonList(output.surface), preview.config.surfaces);

        FrameRequest input = new FrameRequest();
        input.resolution = new Size(1280, 720);
        try {
            // Tag 22 throws IllegalStateException until the config is initialized with the current
            // thread as its GL thread.
            new DispatchTask(22, preview, input).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        preview.config.initialized = true;
        preview.config.glThread = Thread.currentThread();
        input.surfaceInfo = new SurfaceInfo();
        new DispatchTask(22, preview, input).run();
        assertEquals(2, preview.inputCount);
        assertNotNull(input.surface);
        assertSame(input.infoListener.owner, preview);
        assertSame(preview.executor, input.infoExecutor);

        AtomicReference<app.function.ValueConsumer> closer = new AtomicReference<>();
        List<Object> closed = new ArrayList<>();
        closer.set(closed::add);
        // Tag 23 closes through the consumer held in the reference, passing a FrameEvent for the
        // output.
        new DispatchTask(23, output, closer).run();
        assertSame(output, ((FrameEvent) closed.get(0)).output);

        VideoSession video = new VideoSession();
        video.config.initialized = true;
        video.config.glThread = Thread.currentThread();
        FrameRequest primary = new FrameRequest();
        primary.resolution = new Size(640, 480);
        primary.primaryOutput = true;
        FrameRequest secondary = new FrameRequest();
        secondary.resolution = new Size(640, 480);
        // The primary and the secondary input each get their own texture.
        new DispatchTask(25, video, primary).run();
        new DispatchTask(25, video, secondary).run();
        assertEquals(2, video.inputCount);
        assertNotNull(video.primaryTexture);
        assertNotNull(video.secondaryTexture);
        new DispatchTask(26, video, output).run();
        assertSame(output.surface, video.surfaces.get(output));
    }
}
