package app.capture;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import app.media.MediaPipeline;
import app.state.Slot;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReplayCaptureTest {
    @Test
    public void bitmapPoolReusesOnlyThePendingBitmap() {
        BitmapPool pool = new BitmapPool();
        // A new pool is disabled and hands out nothing.
        assertNull(pool.acquire(100, 200, Bitmap.Config.ARGB_8888));
        pool.enabled = true;
        PooledBitmap first = pool.acquire(100, 200, Bitmap.Config.ARGB_8888);
        // The first bitmap handed out becomes the pending one, with id 1.
        assertEquals(Long.valueOf(1), pool.pendingId);
        // A bitmap acquired while another is pending is never cached, so releasing it recycles it.
        PooledBitmap other = pool.acquire(100, 200, Bitmap.Config.ARGB_8888);
        other.release();
        assertTrue(other.bitmap.isRecycled());
        first.release();
        // A second release of the same bitmap must leave the cache unchanged.
        first.release();
        assertSame(first.bitmap, pool.cachedBitmap);
        // The cached bitmap comes back for the same size and config instead of a new allocation.
        assertSame(first.bitmap, pool.acquire(100, 200, Bitmap.Config.ARGB_8888).bitmap);
        // Reset the pending id so the next acquire is handled like the first one above.
        pool.pendingId = null;
        pool.rgb565Disabled = true;
        // With RGB_565 turned off, such a request falls back to ARGB_8888.
        assertEquals(Bitmap.Config.ARGB_8888, pool.acquire(10, 10, Bitmap.Config.RGB_565).bitmap.getConfig());
        pool.pendingId = null;
        try {
            // A zero width is rejected before any bitmap is created.
            pool.acquire(0, 10, Bitmap.Config.ARGB_8888);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("PixelCopy bitmap dimensions must be positive", e.getMessage());
        }
        // Clearing also disables the pool, so later requests get null again.
        pool.clear();
        assertFalse(pool.enabled);
        assertNull(pool.acquire(10, 10, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void captureStateClearsOnlyTheMatchingToken() {
        CaptureState state = new CaptureState();
        state.pendingToken = new Slot(new MaskCaptureToken(3));
        // A token with a different id leaves the pending one in place.
        state.clearTokenIfMatches(new MaskCaptureToken(4));
        assertNotNull(state.pendingToken);
        // Cancelling only marks the token; it stays pending until a matching clear.
        state.cancelPending();
        assertTrue(state.pendingToken.cancelled);
        state.clearTokenIfMatches(new MaskCaptureToken(3));
        assertNull(state.pendingToken);
        assertEquals("MaskCaptureToken(id=3)", new MaskCaptureToken(3).toString());
    }

    @Test
    public void logcatParserReadsEpochLines() {
        // 1700000000042 ms is written as seconds with three decimal places, 1700000000.042, and
        // the filter keeps errors only.
        assertEquals("[logcat, -v, epoch, -T, 1700000000.042, *:E]", LogcatReader.buildLogcatCommand(1700000000042L).toString());
        LogcatParser parser = new LogcatParser();
        MediaPipeline line = parser.parseLine("1700000000.5  1234  1240 E MyTag: boom");
        // The fraction .5 is read as 500 ms, giving 1700000000500.
        assertEquals(1700000000500L, ((Calendar) line.holder).getTimeInMillis());
        assertEquals("error", line.state);
        assertEquals("MyTag", line.buffer);
        assertEquals("boom", line.extra);
        assertEquals("warn", parser.parseLine("1.0 1 1 W T: m").state);
        assertEquals("info", parser.parseLine("1.0 1 1 I T: m").state);
        assertEquals("debug", parser.parseLine("1.0 1 1 D T: m").state);
        // Buffer separator lines and lines that do not parse both give null.
        assertNull(parser.parseLine("--------- beginning of main"));
        assertNull(parser.parseLine("not a log line"));
    }

    @Test
    public void logcatReaderStartsOnceAndSendsConsoleSnapshots() {
        telemetry.ExporterConfig config = new telemetry.ExporterConfig("https", "/", m -> { });
        config.exporter = new export.Exporter();
        config.remoteConfig = new remote.RemoteConfig();
        events.EventSink sink = new events.EventSink();
        LogcatReader reader = new LogcatReader(config);
        reader.start(sink);
        // Starting does nothing until both the exporter and replay are enabled.
        assertFalse(reader.started);
        config.exporter.enabled = true;
        config.remoteConfig.replayEnabled = false;
        reader.setEnabled(true);
        assertFalse(reader.started);
        // Only with replay enabled remotely does setEnabled start the reader.
        config.remoteConfig.replayEnabled = true;
        reader.setEnabled(true);
        assertTrue(reader.started);
        // The running flag is static and shared by every reader.
        assertTrue(LogcatReader.running.get());
        // A second reader's start must not keep the shared flag set once the first reader stops.
        new LogcatReader(config).start(sink);
        reader.stop();
        assertFalse(reader.started);
        assertFalse(LogcatReader.running.get());

        // printf turns each \n into a newline, giving a parsable error line, an empty line, a line
        // with a tag the reader skips, and a separator.
        java.util.ArrayList<String> command = new java.util.ArrayList<>(java.util.Arrays.asList("printf",
                "1700000000.5  1234  1240 E MyTag: boom\\n\\n1.0 1 1 E PostHog: skipped\\n--------- beginning of main\\n"));
        // Before the reader is started the task delivers nothing.
        new app.tasks.LogcatTask(command, reader, new LogcatParser(), sink, 5).run();
        assertEquals(0, sink.captured.size());
        reader.start(sink);
        new app.tasks.LogcatTask(command, reader, new LogcatParser(), sink, 5).run();
        // Only the first line becomes an event; the empty, skipped-tag and separator lines are
        // dropped.
        assertEquals(1, sink.captured.size());
        reader.stop();
        Object[] event = sink.captured.get(0);
        assertEquals("$snapshot", event[0]);
        // The event timestamp is the parsed log time, not the time of sending.
        assertEquals(1700000000500L, ((java.util.Date) event[5]).getTime());
        assertTrue(event[2].toString(), event[2].toString().contains("payload={level=error, payload=[MyTag: boom]}"));
        // A command that cannot run must end the task quietly without adding events.
        new app.tasks.LogcatTask(new java.util.ArrayList<>(java.util.Arrays.asList("no-such-binary")), reader, new LogcatParser(), sink, 5).run();
        assertEquals(1, sink.captured.size());
    }
}
