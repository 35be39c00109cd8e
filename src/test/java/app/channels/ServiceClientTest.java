package app.channels;

import static org.junit.Assert.assertEquals;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.EventSink;
import app.player.PlayerPlugin;
import jp.motto.motto_app.MainActivity;

/** The player's event stream as Dart opens and closes it through the start's messenger. */
@RunWith(RobolectricTestRunner.class)
public class ServiceClientTest {
    @Test
    public void eventsReachOnlyTheActiveSink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerPlugin plugin = activity.playerPlugin;
        List<Object> events = new ArrayList<>();
        activity.engine.dartExecutor.dartHandlers.put("jp.motto/player/events", (message, reply) -> {
            // Replies use little-endian order; the first byte is the envelope tag, 0 for a success
            // event, followed by the encoded value.
            message.order(ByteOrder.LITTLE_ENDIAN);
            events.add(message.get() + ":" + StandardCodec.INSTANCE.e(message));
        });
        List<Byte> replies = new ArrayList<>();
        // A second listen replaces the sink; cancel leaves none until the next listen.
        String[] methods = {"listen", "listen", "cancel", "listen"};
        for (int i = 0; i < methods.length; i++) {
            EventSink before = plugin.eventSink;
            activity.engine.dartExecutor.sendFromDart("jp.motto/player/events", StandardCodec.INSTANCE.encodeMessage(methods[i]), r -> replies.add(r.get(0)));
            // The sink before a listen or cancel has ended and sends nothing.
            if (before != null) {
                before.success("old " + i);
                before.error("old", "" + i, null);
            }
            if (plugin.eventSink != null) plugin.eventSink.success("new " + i);
        }
        // Nothing arrives at step 2 because cancel left no sink, and no "old" message or error
        // ever arrives.
        assertEquals(List.of("0:new 0", "0:new 1", "0:new 3"), events);
        // Every listen and cancel, repeats included, is answered with a success envelope.
        assertEquals(List.of((byte) 0, (byte) 0, (byte) 0, (byte) 0), replies);
    }
}
