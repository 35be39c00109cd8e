package jp.motto.motto_app;

import static org.junit.Assert.assertEquals;

import app.channels.StandardCodec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: MainActivity comes up and its player channel answers a call. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appIsUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        cb.t_2 out = new cb.t_2();
        // The call is encoded as the method name followed by null arguments.
        StandardCodec.INSTANCE.k(out, "playerState");
        StandardCodec.INSTANCE.k(out, null);
        // Only the first size() bytes are copied, because the backing array can be longer than the
        // written data.
        ByteBuffer call = ByteBuffer.allocateDirect(out.size()).put(out.buffer(), 0, out.size());
        Object[] reply = new Object[1];
        activity.engine.dartExecutor.sendFromDart("jp.motto/player", call, r -> {
            r.order(ByteOrder.LITTLE_ENDIAN);
            // The standard codec reads little-endian values. A leading 0 byte marks a success
            // envelope; anything else is recorded as "error".
            reply[0] = r.get() == 0 ? StandardCodec.INSTANCE.e(r) : "error";
        });
        assertEquals(Map.of("count", 0, "previews", List.of()), reply[0]);
    }
}
