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

import app.channels.MessageCodec;
import app.channels.StandardCodec;
import jp.motto.motto_app.MainActivity;

/** The Flutter system channels as Dart reaches them: through the start's messenger. */
@RunWith(RobolectricTestRunner.class)
public class SystemChannelsTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ByteBuffer send(String channel, ByteBuffer message) {
        ByteBuffer[] reply = new ByteBuffer[1];
        activity.engine.dartExecutor.sendFromDart(channel, message, r -> reply[0] = r);
        return reply[0];
    }

    // The platform channel speaks JSON: {"method", "args"} in, [result] or [code, message, details] out.
    private Object platform(String method, Object args) throws Exception {
        ByteBuffer reply = send("flutter/platform", MessageCodec.INSTANCE.encodeMessage(new JSONObject().put("method", method).put("args", args == null ? JSONObject.NULL : args)));
        return reply == null ? null : MessageCodec.INSTANCE.decodeMessage(reply).toString();
    }

    // The other channels speak the standard codec: method then arguments in, an envelope out.
    private List<Object> standard(String channel, String method, Object args) {
        cb.t_2 out = new cb.t_2();
        StandardCodec.INSTANCE.k(out, method);
        StandardCodec.INSTANCE.k(out, args);
        ByteBuffer message = ByteBuffer.allocateDirect(out.size());
        message.put(out.buffer(), 0, out.size());
        ByteBuffer reply = send(channel, message);
        if (reply == null) return null;
        reply.order(ByteOrder.LITTLE_ENDIAN);
        List<Object> values = new ArrayList<>();
        values.add((int) reply.get());
        while (reply.hasRemaining()) values.add(StandardCodec.INSTANCE.e(reply));
        return values;
    }

    @Test
    public void platformChannelAnswersTheFramework() throws Exception {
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
        assertTrue(activity.isFinishing());
    }

    @Test
    public void platformChannelRejectsUnknownMethodsAndBadArguments() throws Exception {
        assertNull(platform("Foo.bar", null));
        assertEquals("[\"error\",\"No such HapticFeedbackType: HapticFeedbackType.wobble\",null]", platform("HapticFeedback.vibrate", "HapticFeedbackType.wobble"));
        assertEquals("[\"error\",\"No such clipboard content format: image\",null]", platform("Clipboard.getData", "image"));
    }

    @Test
    public void mouseCursorRestorationAndSensitiveContentChannels() {
        View view = activity.getWindow().getDecorView();
        assertEquals(List.of(0, true), standard("flutter/mousecursor", "activateSystemCursor", Map.of("kind", "click")));
        assertEquals(PointerIcon.TYPE_HAND, view.getPointerIcon().getType());
        assertEquals("error", standard("flutter/mousecursor", "activateSystemCursor", null).get(1));
        List<Object> none = new ArrayList<>();
        none.add(0);
        none.add(null);
        assertEquals(none, standard("flutter/restoration", "put", new byte[] {1, 2}));
        Map got = (Map) standard("flutter/restoration", "get", null).get(1);
        assertEquals(true, got.get("enabled"));
        assertArrayEquals(new byte[] {1, 2}, (byte[]) got.get("data"));
        assertNull(standard("flutter/restoration", "clear", null));
        assertEquals(List.of(0, true), standard("flutter/sensitivecontent", "SensitiveContent.isSupported", null));
        assertEquals(none, standard("flutter/sensitivecontent", "SensitiveContent.setContentSensitivity", 1));
        assertEquals(List.of(0, 1), standard("flutter/sensitivecontent", "SensitiveContent.getContentSensitivity", null));
        assertNull(standard("flutter/sensitivecontent", "SensitiveContent.other", null));
        // The start also registers the spellcheck and platform-views channels.
        assertTrue(activity.engine.dartExecutor.handlers.containsKey("flutter/spellcheck"));
        assertTrue(activity.engine.dartExecutor.handlers.containsKey("flutter/platform_views_2"));
    }
}
