/*
 * Rate-limits a draw callback so that at most one run starts per intervalNanos. throttle either
 * runs the callback at once on the caller's thread or posts it on the holder's Handler for the
 * remaining time. The running flag stays set from that decision until runNow finishes.
 */
package app.capture;

import android.os.Handler;

import app.core.Clock;
import app.draw.DrawRunnable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DrawThrottle {
    public final Clock clock;
    public final io.flutter.plugin.platform.SharedHolder handler;
    public final long intervalNanos;
    public long lastRunNanos;
    public final AtomicBoolean pending;
    public final AtomicBoolean running;

    public DrawThrottle(io.flutter.plugin.platform.SharedHolder handler, Clock clock, long minDelayMs) {
        clock.getClass();
        this.handler = handler;
        this.clock = clock;
        this.intervalNanos = TimeUnit.MILLISECONDS.toNanos(minDelayMs);
        this.running = new AtomicBoolean(false);
        this.pending = new AtomicBoolean(false);
    }

    public final void runNow(DrawRunnable runnable) {
        AtomicBoolean logged = this.running;
        try {
            // lastRunNanos is taken before the run, so the interval is measured from when the run
            // starts.
            this.lastRunNanos = this.clock.nanoTime();
            runnable.run();
        } finally {
            logged.set(false);
        }
    }

    public final void throttle(DrawRunnable cached) {
        // With a 500 ms interval and 200 ms elapsed, the runnable is posted after 300 ms. If a run
        // is active or already posted, an early call only sets pending, while a call that is
        // already due is dropped.
        long delay = this.clock.nanoTime() - this.lastRunNanos;
        if (delay >= this.intervalNanos) {
            if (!this.running.getAndSet(true)) {
                runNow(cached);
            }
        } else if (!this.running.getAndSet(true)) {
            ((Handler) this.handler.extra).postDelayed(new app.scanner.DispatchTask(24, this, cached), (this.intervalNanos - delay) / 1000000);
        } else {
            this.pending.set(true);
        }
    }
}
