package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing.ResponseCode;
import app.billing.ValueTriple;
import app.wire.codec.AuthorizeFailureType;
import app.wire.codec.AuthorizeFailure;
import transport.HttpResponse;

@RunWith(RobolectricTestRunner.class)
public class DispatchWrapperTest {
    @Test
    public void cameraShutdownAndDeinit() {
        camera.CameraRuntime runtime = new camera.CameraRuntime();
        camera.RotationTracker tracker = new camera.RotationTracker();
        tracker.orientationListener = new android.view.OrientationEventListener(org.robolectric.RuntimeEnvironment.getApplication()) {
            @Override
            public void onOrientationChanged(int orientation) {
            }
        };
        tracker.lastRotation = 1;
        runtime.rotationTracker = kotlin.LazyKt.lazyOf(tracker);
        sessions.TrackedComponent camera = new sessions.TrackedComponent();
        runtime.cameraRepository.cameras.put("0", camera);
        futures.Completer done = new futures.Completer();
        // Tag 19 shuts the runtime down and returns a label describing that step.
        assertEquals("CameraX shutdownInternal", new DispatchWrapper(19, runtime).shutdownOrDeinit(done));
        assertTrue(runtime.lifecycle.shutDown);
        // Shutdown resets the tracked rotation to -1.
        assertEquals(-1, tracker.lastRotation);
        assertTrue(runtime.cameraRepository.cameras.isEmpty() && runtime.cameraRepository.sessions.isEmpty());
        assertNull(runtime.cameraRepository.closeFuture);
        assertTrue(done.done);
        // Tag 0 completes the completer when the job ends.
        coroutines.WorkHandle job = new coroutines.WorkHandle();
        futures.Completer jobDone = new futures.Completer();
        assertEquals("Job.asListenableFuture", new DispatchWrapper(0, job).shutdownOrDeinit(jobDone));
        // Finishing with null is normal completion.
        job.finish(null);
        assertTrue(jobDone.done);
    }

    @Test
    public void jobFutureCompletesFailsOrCancels() {
        coroutines.WorkHandle[] jobs = {new coroutines.WorkHandle(), new coroutines.WorkHandle(), new coroutines.WorkHandle()};
        concurrent.ObservableFuture[] futures = new concurrent.ObservableFuture[3];
        // Each job is exposed as a future through the tag 0 wrapper.
        for (int i = 0; i < 3; i++) futures[i] = util.FutureAdapters.create(new DispatchWrapper(0, jobs[i]));
        List<Object> ran = new ArrayList<>();
        // Runnable::run runs the listener directly on the thread that completes the job.
        futures[0].addListener(Runnable::run, () -> ran.add("done"));
        jobs[0].finish(null);
        IllegalStateException error = new IllegalStateException("x");
        jobs[1].finish(error);
        // A CancellationException marks the future cancelled rather than failed.
        jobs[2].finish(new java.util.concurrent.CancellationException());
        // Only the first future had a listener, so only one entry is recorded.
        assertEquals(List.of("done"), ran);
        assertTrue(futures[0].done && futures[0].error == null && !futures[0].cancelled);
        assertSame(error, futures[1].error);
        assertTrue(futures[2].done && futures[2].cancelled && futures[2].error == null);
    }

    @Test
    public void playerAndAnalyticsEvents() {
        List<Object> seen = new ArrayList<>();
        player.PlayerState params = new player.PlayerState() { };
        // Tag 10 hands the held state to the listener unchanged.
        new DispatchWrapper(10, params).consume(new player.PlayerListener() {
            @Override
            public void onStateChanged(player.PlayerState state) {
                seen.add(state);
            }
        });
        assertSame(params, seen.get(0));
        app.tasks2.RenderCounters counters = new app.tasks2.RenderCounters();
        counters.droppedCount = 3;
        counters.skippedCount = 2;
        analytics.SessionStats stats = new analytics.SessionStats();
        // Each consume adds the counters into the totals: two calls give 3 + 3 = 6 dropped and 2 +
        // 2 = 4 skipped.
        new DispatchWrapper(new Object(), counters, 16).consume(stats);
        new DispatchWrapper(new Object(), counters, 16).consume(stats);
        assertEquals(6, stats.droppedTotal);
        assertEquals(4, stats.skippedTotal);
        source.LoadData data = new source.LoadData();
        data.dataType = 2;
        // The data type is copied as is, not added.
        new DispatchWrapper(null, null, data, null, false).consume(stats);
        assertEquals(2, stats.dataType);
        playback.PlaybackComponent loadControl = new playback.PlaybackComponent() { };
        // Tag 8 returns the held object itself.
        assertSame(loadControl, new DispatchWrapper(8, loadControl).get());
    }

    @Test
    public void cctUpload() throws Exception {
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/ok", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is gzipped, so the backend must inflate it; the wait time arrives as the
            // string "1000" and is read as 1000.
            try (GZIPOutputStream gz = new GZIPOutputStream(body)) {
                gz.write("{\"nextRequestWaitMillis\":\"1000\"}".getBytes(StandardCharsets.UTF_8));
            }
            ex.getResponseHeaders().add("Content-Encoding", "gzip");
            ex.sendResponseHeaders(200, body.size());
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body.toByteArray());
            }
        });
        server.createContext("/moved", ex -> {
            ex.getResponseHeaders().add("Location", "http://localhost/new");
            // The redirect is not followed; its Location is returned as redirectUrl.
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        server.start();
        try {
            transport.TransportBackend backend = new transport.TransportBackend();
            backend.dataEncoder = new app.cache.CacheStore(0, new json.JsonEncoderConfig());
            holders.DataHolder request = new holders.DataHolder();
            request.secondary = new batch.LogBatch();
            String base = "http://localhost:" + server.getAddress().getPort();
            request.primary = new URL(base + "/ok");
            HttpResponse ok = new DispatchWrapper(0, backend).sendRequest(request);
            assertEquals(200, ok.code);
            assertEquals(1000, ok.nextRequestMillis);
            request.primary = new URL(base + "/moved");
            HttpResponse moved = new DispatchWrapper(0, backend).sendRequest(request);
            assertEquals(302, moved.code);
            assertEquals("http://localhost/new", moved.redirectUrl.toString());
            request.primary = new URL(base + "/missing");
            // A 404 is passed through as the response code.
            assertEquals(404, new DispatchWrapper(0, backend).sendRequest(request).code);
            ((batch.LogBatch) request.secondary).values.put("x", new Object());
            request.primary = new URL(base + "/ok");
            // An entry the JSON encoder cannot write makes the request report 400, although /ok
            // would answer 200.
            assertEquals(400, new DispatchWrapper(0, backend).sendRequest(request).code);
        } finally {
            // Stopping in finally keeps the server from outliving a failed assertion.
            server.stop(0);
        }
    }

    @Test
    public void billingSignInAndKeyEventReplies() throws Exception {
        List<Object> replies = new ArrayList<>();
        // Billing code 7 maps to ITEM_ALREADY_OWNED.
        new DispatchWrapper(0, (results.ResultCallback) replies::add).queueRequest(new app.billingclient.BillingResult(7, "owned", 0));
        ValueTriple result = (ValueTriple) ((plugin.KeyedValue) replies.get(0)).billingResult;
        assertEquals(ResponseCode.ITEM_ALREADY_OWNED, result.a);
        // Tag 1 with a result handler passes the value through unchanged.
        new DispatchWrapper(1, (handlers.ResultHandler) replies::add).onSuccess("ok");
        // Removing the reply puts the failure below at index 1.
        assertEquals("ok", replies.remove(1));
        // A failure is reported as an authorize failure carrying the exception message and no
        // details.
        new DispatchWrapper(0, (results.ResultCallback) replies::add).onFailure(new Exception("boom"));
        AuthorizeFailure failure = (AuthorizeFailure) replies.get(1);
        assertEquals(AuthorizeFailureType.AUTHORIZE_FAILURE, failure.type);
        assertEquals("boom", failure.message);
        assertNull(failure.details);

        plugin.KeyEventReply pending = new plugin.KeyEventReply();
        pending.responder = replies::add;
        // Only a true "handled" field counts as handled; a null reply or a missing field gives
        // false.
        new DispatchWrapper(0, pending).onKeyEventReply(new JSONObject("{\"handled\":true}"));
        new DispatchWrapper(0, pending).onKeyEventReply(null);
        new DispatchWrapper(0, pending).onKeyEventReply(new JSONObject("{}"));
        assertEquals(List.of(true, false, false), replies.subList(2, 5));

        List<String> sent = new ArrayList<>();
        app.engine.Messenger messenger = new app.engine.Messenger() {
            @Override
            public void send(String channel, ByteBuffer message, Reply callback) {
                // position() is the number of bytes written; reading from a flipped duplicate
                // leaves the original buffer untouched.
                byte[] bytes = new byte[message.position()];
                ((ByteBuffer) message.duplicate().flip()).get(bytes);
                sent.add(channel);
                // ISO-8859-1 maps each byte to one char, so text inside the binary message can be
                // searched.
                sent.add(new String(bytes, StandardCharsets.ISO_8859_1));
            }

            @Override
            public void setMessageHandler(String channel, Handler handler) {
            }
        };
        details.SelectionDetails choice = new details.SelectionDetails();
        // An empty original transaction id must not stop the token from being sent.
        choice.json = new JSONObject("{\"originalExternalTransactionId\":\"\",\"externalTransactionToken\":\"tok\"}");
        purchases.ProductItem item = new purchases.ProductItem();
        item.productId = "p1";
        item.productType = "subs";
        choice.products = new ArrayList<>(List.of(item));
        new DispatchWrapper(0, new plugin.CallbackApi(messenger)).onPurchasesUpdated(choice);
        // The channel name is matched exactly, including its lower-case "alternative".
        assertEquals("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling", sent.get(0));
        assertTrue(sent.get(1).contains("tok") && sent.get(1).contains("p1"));
    }

    @Test
    public void framesCodecsAndCaptions() {
        camera.DispatchCounter counter = new camera.DispatchCounter();
        cameraimpl.FrameInfo frame = new cameraimpl.FrameInfo();
        // Each dispatched frame is counted as pending and kept as the last frame.
        new DispatchWrapper(0, counter).onDispatch(frame);
        assertEquals(1, counter.pendingCount);
        assertSame(frame, counter.lastFrame);
        List<Object> events = new ArrayList<>();
        camera.CameraEvent event = new camera.CameraEvent();
        new DispatchWrapper(0, (camera.EventSink) events::add).forward(event);
        assertSame(event, events.get(0));

        player.TrackFormat format = new player.TrackFormat();
        format.sampleMimeType = "video/avc";
        format.alternateMimeType = "video/hevc";
        codec.CodecInfo avc = new codec.CodecInfo();
        avc.mimeType = "video/avc";
        avc.supported = true;
        codec.CodecInfo hevc = new codec.CodecInfo();
        hevc.mimeType = "video/hevc";
        hevc.supported = true;
        codec.CodecInfo vp9 = new codec.CodecInfo();
        vp9.mimeType = "video/x-vnd.on2.vp9";
        vp9.supported = true;
        // A codec matches if it supports either the sample or the alternate mime type; a supported
        // but unrelated type, or an unsupported one, scores 0.
        DispatchWrapper score = new DispatchWrapper(0, format);
        assertEquals(1, score.matches(avc));
        assertEquals(1, score.matches(hevc));
        assertEquals(0, score.matches(vp9));
        avc.supported = false;
        assertEquals(0, score.matches(avc));

        holders.DataHolder outputs = new holders.DataHolder();
        List<Long> samples = new ArrayList<>();
        // The output records only the sample time it is given.
        outputs.secondary = new extractor.SampleOutput[]{(t, b) -> samples.add(t)};
        // Time 42 is passed to every output.
        new DispatchWrapper(0, outputs).scheduleTask(42, new media.ParsableBuffer());
        assertEquals(List.of(42L), samples);
    }
}
