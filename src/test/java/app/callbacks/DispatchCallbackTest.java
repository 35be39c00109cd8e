package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import telemetry.ExporterConfig;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> log = new ArrayList<>();
    private final ExporterConfig config = new ExporterConfig("https", "us.i.posthog.com", log::add);

    private static Object call(int kind, Object owner, Object extra, Object value) {
        return new DispatchCallback(kind, owner, extra).dispatch(value);
    }

    @Test
    public void signInSuccessStartsTheHiddenActivityOrReportsTheFailure() {
        List<Object> errors = new ArrayList<>();
        PendingIntent pending = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Kind 0 starts the hidden activity with the pending intent as an extra; Runnable::run
        // delivers any error inline.
        call(0, new CancellationSignal(), new PageStore(app, Runnable::run, errors::add, null), pending);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("SIGN_IN_INTENT", started.getStringExtra("TYPE"));
        assertSame(pending, started.getParcelableExtra("EXTRA_FLOW_PENDING_INTENT"));
        // If startActivity throws, the failure goes to the error callback instead of propagating.
        ContextWrapper refusing = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new IllegalStateException("not an activity");
            }
        };
        call(0, new CancellationSignal(), new PageStore(refusing, Runnable::run, errors::add, null), pending);
        assertTrue(((Exception) errors.get(0)).getMessage().startsWith("Failed to launch the selector UI."));
    }

    @Test
    public void completionKindsForwardTheOutcome() {
        List<Object> seen = new ArrayList<>();
        async.SuspendCallable waiter = new async.SuspendCallable() {
            public Object completedValue() { return "done"; }
            public void cancel(CancellationException cause) { seen.add("cancel"); }
            public void resumeWithException(Throwable error) { seen.add(error); }
            public void resume(Object value) { seen.add(value); }
        };
        IllegalStateException boom = new IllegalStateException();
        // Kind 1 resumes with the call's result on null, cancels on a CancellationException, and
        // resumes with any other throwable.
        call(1, (async.SuspendCall) () -> "v", waiter, null);
        call(1, (async.SuspendCall) () -> "v", waiter, new CancellationException());
        call(1, (async.SuspendCall) () -> "v", waiter, boom);
        assertEquals(List.of("v", "cancel", boom), seen);
        service.WaiterRegistry registry = new service.WaiterRegistry();
        registry.waiters.add(waiter);
        seen.clear();
        // Kind 7 resumes each listed waiter with Unit and removes it from the registry.
        call(7, List.of(waiter), registry, null);
        assertEquals(List.of(kotlin.Unit.INSTANCE), seen);
        assertTrue(registry.waiters.isEmpty());
    }

    @Test
    public void resolvesRegisteredKeysOnly() {
        keys.TypeKey key = new keys.TypeKey();
        Map<Object, Object> registrations = new HashMap<>();
        registrations.put(key, new registry.Registration((java.util.function.Function<Object, Object>) extras -> "made:" + extras, "x"));
        // A registered key is built by its factory from the stored extras; an unregistered key
        // gives null.
        assertEquals("made:x", call(4, registrations, new scopes.Scope(), key));
        assertNull(call(4, registrations, new scopes.Scope(), new keys.TypeKey()));
    }

    @Test
    public void replayOptionsAreClampedAndTheActionPosted() {
        session.CaptureSession capture = new session.CaptureSession(new Handler(Looper.getMainLooper()));
        Map<String, Object> options = new HashMap<>();
        // Out-of-range options are clamped: scale 0.05 rises to 0.1, and quality 150.7 is capped
        // at 100.
        options.put("screenshotScale", 0.05);
        options.put("screenshotCompressionQuality", 150.7);
        options.put("screenshotColorMode", "rgb565");
        call(9, config, capture, options);
        // The action is posted to the main handler, so the looper has to run before it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(0.1f, config.captureOptions.screenshotScale, 0f);
        assertEquals(100, config.captureOptions.compressionQuality);
        assertSame(replay.PixelFormat.RGB_565, config.captureOptions.colorMode);
        assertTrue(config.captureOptions.captureTouches);
        // With replay off the posted action is 2; after replay and native screens are enabled it
        // is 0.
        assertEquals(2, capture.lastAction);
        config.replayEnabled = true;
        options.put("captureNativeScreens", true);
        call(9, config, capture, options);
        ShadowLooper.idleMainLooper();
        assertEquals(0, capture.lastAction);
        View view = new View(app);
        replay.ReplayBridge bridge = new replay.ReplayBridge(config, new io.flutter.plugin.platform.SharedHolder());
        call(6, bridge, null, view);
        // Kind 6 registers a replay session keyed by the view.
        assertTrue(bridge.sessions.get(view) instanceof app.capture.ReplaySession);
    }

    @Test
    public void logsExportAsOtlpJsonAndRequestBodiesWrite() throws Exception {
        config.sdkName = "posthog-android";
        config.sdkVersion = "3.0";
        config.apiToken = "K";
        export.LogExporter exporter = new export.LogExporter(config, "https://example.invalid");
        logs.LogRecord record = new logs.LogRecord();
        record.body = "hi";
        record.distinctId = "u1";
        // Kind 11 sends the records by POST to the base URL's logs path with the token as a query
        // parameter; resource attributes are supplied lazily.
        call(11, exporter, new app.lang.LazyValue(() -> Map.of("service.name", "motto")), List.of(record));
        assertEquals("POST", exporter.lastSent[0]);
        assertEquals("https://example.invalid/i/v1/logs?token=K", exporter.lastSent[1]);
        JSONObject body = new JSONObject(((tasks.AsyncRequest) exporter.lastSent[2]).payload);
        JSONObject scopeLogs = body.getJSONArray("resourceLogs").getJSONObject(0).getJSONArray("scopeLogs").getJSONObject(0);
        assertEquals("3.0", scopeLogs.getJSONObject("scope").getString("version"));
        JSONObject logRecord = scopeLogs.getJSONArray("logRecords").getJSONObject(0);
        // A record with no severity set is exported with severity number 9.
        assertEquals(9, logRecord.getInt("severityNumber"));
        assertEquals("hi", logRecord.getJSONObject("body").getString("stringValue"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Kinds 12 and 13 write to the same stream with no separator: the list as a JSON array,
        // then the flags request as an object.
        call(12, exporter, List.of(1, 2), out);
        com.posthog.internal.PostHogFlagsRequest flags = new com.posthog.internal.PostHogFlagsRequest();
        flags.put("distinct_id", "u1");
        call(13, exporter, flags, out);
        assertEquals("[1,2]{\"distinct_id\":\"u1\"}", out.toString("UTF-8"));
    }
}
