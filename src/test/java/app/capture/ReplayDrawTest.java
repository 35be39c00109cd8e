package app.capture;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.replay.ViewCollector;
import app.replay.ViewPool;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReplayDrawTest {
    long now;
    int collected;
    int snapshots;

    @Test
    public void drawsCollectEveryTimeAndSnapshotAtMostOncePerInterval() {
        io.flutter.plugin.platform.SharedHolder handler = new io.flutter.plugin.platform.SharedHolder();
        handler.extra = new Handler(Looper.getMainLooper());
        View view = new View(RuntimeEnvironment.getApplication());
        CaptureState state = new CaptureState();
        ViewCollector collector = new ViewCollector(null, view, state, 1) {
            public void collect() {
                collected++;
            }
        };
        ViewPool pool = new ViewPool(null, state, view, null) {
            public void run() {
                snapshots++;
            }
        };
        // The clock returns nanoseconds; snapshots are limited to one per 1000 ms.
        MaskDrawListener listener = new MaskDrawListener(view, handler, () -> now, 1000, collector, pool);
        now = TimeUnit.MILLISECONDS.toNanos(5000);
        // The first draw snapshots at once.
        listener.onDraw();
        assertEquals(1, snapshots);
        // Draws 200, 400 and 600 ms later fall inside the interval: each collects, none snapshots.
        for (long t : new long[]{5200, 5400, 5600}) {
            now = TimeUnit.MILLISECONDS.toNanos(t);
            listener.onDraw();
        }
        assertEquals(4, collected);
        assertEquals(1, snapshots);
        now = TimeUnit.MILLISECONDS.toNanos(6000);
        // The deferred snapshot falls due by 6000 ms, one interval after the first, so idling 800
        // ms runs it.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(2, snapshots);
        now = TimeUnit.MILLISECONDS.toNanos(7000);
        // One more snapshot follows an interval later even with no draw in between.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(3, snapshots);
        // Without new draws the repeats stop; five more idle seconds add nothing.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(3, snapshots);
    }
}
