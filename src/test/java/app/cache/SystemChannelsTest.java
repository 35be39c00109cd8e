package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.PointerIcon;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.channels.MessageCodec;
import app.channels.StandardCodec;
import jp.motto.motto_app.MainActivity;

/** The Flutter system channels as Dart reaches them: through the start's messenger. */
@RunWith(RobolectricTestRunner.class)
public class SystemChannelsTest {
    /**
     * Kept so the restoration test can recreate the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    // Every reply in order; a call's result is the first reply it gets.
    private final List<ByteBuffer> replies = new ArrayList<>();

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private ByteBuffer send(String channel, ByteBuffer message) {
        int before = replies.size();
        activity.engine.dartExecutor.sendFromDart(channel, message, replies::add);
        // Only replies that arrive during the send are seen here; a null means either no reply yet
        // or a reply carrying no bytes.
        return replies.size() > before ? replies.get(before) : null;
    }

    // The platform and localization channels speak JSON: {"method", "args"} in, [result] or [code, message, details] out.
    private Object json(String channel, String method, Object args) throws Exception {
        // JSONObject.NULL stands in for absent arguments because put with a null value removes the
        // key instead of storing null.
        ByteBuffer reply = send(channel, MessageCodec.INSTANCE.encodeMessage(new JSONObject().put("method", method).put("args", args == null ? JSONObject.NULL : args)));
        return reply == null ? null : MessageCodec.INSTANCE.decodeMessage(reply).toString();
    }

    private Object platform(String method, Object args) throws Exception {
        return json("flutter/platform", method, args);
    }

    // The other channels speak the standard codec: method then arguments in, an envelope out.
    private List<Object> standard(String channel, String method, Object args) {
        cb.t_2 out = new cb.t_2();
        StandardCodec.INSTANCE.k(out, method);
        StandardCodec.INSTANCE.k(out, args);
        // Only the written bytes are copied, since the output buffer's backing array can be longer
        // than its size.
        ByteBuffer message = ByteBuffer.allocateDirect(out.size());
        message.put(out.buffer(), 0, out.size());
        ByteBuffer reply = send(channel, message);
        return reply == null ? null : envelope(reply);
    }

    private static List<Object> envelope(ByteBuffer reply) {
        // The first byte is the envelope status, 0 on success as the assertions expect; the
        // remaining values are read until the buffer is empty, so an error envelope yields its
        // code at index 1.
        reply.order(ByteOrder.LITTLE_ENDIAN);
        List<Object> values = new ArrayList<>();
        values.add((int) reply.get());
        while (reply.hasRemaining()) values.add(StandardCodec.INSTANCE.e(reply));
        return values;
    }

    @Test
    public void platformChannelAnswersTheFramework() throws Exception {
        // Success with no result value comes back as "[null]".
        assertEquals("[null]", platform("SystemChrome.setPreferredOrientations", new JSONArray().put("DeviceOrientation.portraitUp")));
        assertEquals(1, activity.getRequestedOrientation());
        platform("SystemChrome.setPreferredOrientations", new JSONArray().put("DeviceOrientation.portraitDown").put("DeviceOrientation.landscapeLeft"));
        assertEquals(9, activity.getRequestedOrientation());
        assertEquals("[null]", platform("Clipboard.setData", new JSONObject().put("text", "hi")));
        assertEquals("[{\"value\":true}]", platform("Clipboard.hasStrings", "text/plain"));
        assertEquals("[{\"text\":\"hi\"}]", platform("Clipboard.getData", "text/plain"));
        platform("SystemChrome.setEnabledSystemUIMode", "SystemUiMode.immersiveSticky");
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals("[null]", platform("SystemNavigator.pop", null));
        // SystemNavigator.pop finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void platformChannelRejectsUnknownMethodsAndBadArguments() throws Exception {
        // An unknown method gets a reply with no bytes, not an error envelope.
        assertNull(platform("Foo.bar", null));
        assertEquals("[\"error\",\"No such HapticFeedbackType: HapticFeedbackType.wobble\",null]", platform("HapticFeedback.vibrate", "HapticFeedbackType.wobble"));
        assertEquals("[\"error\",\"No such clipboard content format: image\",null]", platform("Clipboard.getData", "image"));
        // All three calls were answered, the unknown method included.
        assertEquals(3, replies.size());
    }

    @Test
    public void mouseCursorRestorationAndSensitiveContentChannels() {
        View view = activity.getWindow().getDecorView();
        assertEquals(List.of(0, true), standard("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "click")));
        assertEquals(PointerIcon.TYPE_HAND, view.getPointerIcon().getType());
        Map.of("alias", PointerIcon.TYPE_ALIAS, "move", PointerIcon.TYPE_ALL_SCROLL, "precise", PointerIcon.TYPE_CROSSHAIR,
                "resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW, "zoomOut", PointerIcon.TYPE_ZOOM_OUT).forEach((kind, type) -> {
            standard("flutter/mousecursor", "activateSystemCursor", Map.of("kind", kind));
            assertEquals((int) type, view.getPointerIcon().getType());
        });
        // Missing arguments produce an error envelope whose code is "error".
        assertEquals("error", standard("flutter/mousecursor", "activateSystemCursor", null).get(1));
        // Built by hand because List.of rejects null elements.
        List<Object> none = new ArrayList<>();
        none.add(0);
        none.add(null);
        assertEquals(none, standard("flutter/restoration", "put", new byte[] {1, 2}));
        Map got = (Map) standard("flutter/restoration", "get", null).get(1);
        assertEquals(true, got.get("enabled"));
        assertArrayEquals(new byte[] {1, 2}, (byte[]) got.get("data"));
        // Restoration has no "clear" method, so the reply carries no bytes.
        assertNull(standard("flutter/restoration", "clear", null));
        assertEquals(List.of(0, true), standard("flutter/sensitivecontent", "SensitiveContent.isSupported", null));
        assertEquals(none, standard("flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", 1));
        assertEquals(List.of(0, 1), standard("flutter/sensitivecontent", "SensitiveContent.getContentSensitivity", null));
        assertNull(standard("flutter/sensitivecontent", "SensitiveContent.other", null));
        // The start also registers the spellcheck and platform-views channels.
        assertTrue(activity.engine.dartExecutor.handlers.containsKey("flutter/spellcheck"));
        // These two channels are only checked for registration, not exercised.
        assertTrue(activity.engine.dartExecutor.handlers.containsKey("flutter/platform_views_2"));
    }

    @Test
    public void systemUiChangesReachDart() throws Exception {
        List<String> calls = new ArrayList<>();
        // Replaces the Dart-side handler to capture the messages the platform sends to Dart.
        activity.engine.dartExecutor.dartHandlers.put("flutter/platform", (message, reply) -> {
            JSONObject call = (JSONObject) MessageCodec.INSTANCE.decodeMessage(message);
            calls.add(call.opt("method") + " " + call.opt("args"));
        });
        // The listener must be switched on before visibility changes are forwarded.
        assertEquals("[null]", platform("SystemChrome.setSystemUIChangeListener", null));
        View view = activity.getWindow().getDecorView();
        view.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        view.dispatchSystemUiVisibilityChanged(0);
        // The fullscreen flag is reported as false and cleared flags as true, in dispatch order.
        assertEquals(List.of("SystemChrome.systemUIChange [false]", "SystemChrome.systemUIChange [true]"), calls);
    }

    @Test
    public void localizationChannelAnswersStringResources() throws Exception {
        // The app has its strings in the default locale alone, so every locale falls back to them.
        assertEquals("[\"Motto\"]", json("flutter/localization", "Localization.getStringResource", new JSONObject().put("key", "app_name").put("locale", "ja-JP")));
        assertEquals("[\"Motto\"]", json("flutter/localization", "Localization.getStringResource", new JSONObject().put("key", "app_name").put("locale", "en")));
        // An unknown key yields a null result, while a missing key field is an error.
        assertEquals("[null]", json("flutter/localization", "Localization.getStringResource", new JSONObject().put("key", "no_such_key")));
        assertEquals("[\"error\",\"No value for key\",null]", json("flutter/localization", "Localization.getStringResource", new JSONObject()));
        assertNull(json("flutter/localization", "Localization.other", null));
    }

    @Test
    public void restorationDataOutlivesRecreation() {
        standard("flutter/restoration", "put", new byte[] {1, 2});
        activity = controller.recreate().get();
        assertArrayEquals(new byte[] {1, 2}, (byte[]) ((Map) standard("flutter/restoration", "get", null).get(1)).get("data"));
        // A get made while the bytes are still awaited is parked, then answered when they come.
        activity.restoration.dataProvided = false;
        // The parked get sends no reply yet.
        assertNull(standard("flutter/restoration", "get", null));
        activity.restoration.provideData(new byte[] {3});
        // The parked get is answered as the newest reply once the bytes arrive.
        assertArrayEquals(new byte[] {3}, (byte[]) ((Map) envelope(replies.get(replies.size() - 1)).get(1)).get("data"));
    }
}
