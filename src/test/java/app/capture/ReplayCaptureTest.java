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
        assertNull(pool.acquire(100, 200, Bitmap.Config.ARGB_8888));
        pool.enabled = true;
        PooledBitmap first = pool.acquire(100, 200, Bitmap.Config.ARGB_8888);
        assertEquals(Long.valueOf(1), pool.pendingId);
        PooledBitmap other = pool.acquire(100, 200, Bitmap.Config.ARGB_8888);
        other.release();
        assertTrue(other.bitmap.isRecycled());
        first.release();
        first.release();
        assertSame(first.bitmap, pool.cachedBitmap);
        assertSame(first.bitmap, pool.acquire(100, 200, Bitmap.Config.ARGB_8888).bitmap);
        pool.pendingId = null;
        pool.rgb565Disabled = true;
        assertEquals(Bitmap.Config.ARGB_8888, pool.acquire(10, 10, Bitmap.Config.RGB_565).bitmap.getConfig());
        pool.pendingId = null;
        try {
            pool.acquire(0, 10, Bitmap.Config.ARGB_8888);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("PixelCopy bitmap dimensions must be positive", e.getMessage());
        }
        pool.clear();
        assertFalse(pool.enabled);
        assertNull(pool.acquire(10, 10, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void captureStateClearsOnlyTheMatchingToken() {
        CaptureState state = new CaptureState();
        state.pendingToken = new Slot(new MaskCaptureToken(3));
        state.clearTokenIfMatches(new MaskCaptureToken(4));
        assertNotNull(state.pendingToken);
        state.cancelPending();
        assertTrue(state.pendingToken.cancelled);
        state.clearTokenIfMatches(new MaskCaptureToken(3));
        assertNull(state.pendingToken);
        assertEquals("MaskCaptureToken(id=3)", new MaskCaptureToken(3).toString());
    }

    @Test
    public void logcatParserReadsEpochLines() {
        LogcatParser parser = new LogcatParser();
        MediaPipeline line = parser.parseLine("1700000000.5  1234  1240 E MyTag: boom");
        assertEquals(1700000000500L, ((Calendar) line.holder).getTimeInMillis());
        assertEquals("error", line.state);
        assertEquals("MyTag", line.buffer);
        assertEquals("boom", line.extra);
        assertEquals("warn", parser.parseLine("1.0 1 1 W T: m").state);
        assertEquals("info", parser.parseLine("1.0 1 1 I T: m").state);
        assertEquals("debug", parser.parseLine("1.0 1 1 D T: m").state);
        assertNull(parser.parseLine("--------- beginning of main"));
        assertNull(parser.parseLine("not a log line"));
    }
}
