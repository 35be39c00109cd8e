/*
 * On every view-tree draw, runs the view collector and then hands a draw task to a DrawThrottle
 * built from the given handler, clock and minimum delay. As a result, the task starts at most once
 * per that delay.
 */
package app.capture;

import android.view.View;
import android.view.ViewTreeObserver;

import app.core.Clock;

public final class MaskDrawListener implements ViewTreeObserver.OnDrawListener {
    public final app.replay.ViewCollector collector;
    public final app.replay.ViewPool pool;
    public final DrawThrottle throttle;

    public MaskDrawListener(View view, io.flutter.plugin.platform.SharedHolder handler, Clock clock, long minDelayMs, app.replay.ViewCollector viewCollector, app.replay.ViewPool viewPool) {
        // The view is only checked for null; it is not kept.
        view.getClass();
        clock.getClass();
        this.collector = viewCollector;
        this.pool = viewPool;
        this.throttle = new DrawThrottle(handler, clock, minDelayMs);
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        this.collector.collect();
        this.throttle.throttle(new app.draw.DrawRunnable(2, this));
    }
}
