/*
 * Holds the shared capture flags and counters. pendingToken and flagged are guarded by lock, while
 * the other fields are volatile or atomic. cancelPending marks the current slot cancelled but
 * leaves it in place. clearTokenIfMatches removes the slot only while it still holds the given
 * token, so a late completion for an older token leaves a newer one untouched.
 */
package app.capture;

import app.lang.Equality;
import app.state.Slot;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CaptureState {
    public volatile Boolean enabledOverride;
    public boolean flagged;
    public volatile long lastEventAt;
    public final AtomicInteger failures = new AtomicInteger(0);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public boolean recording;
    public volatile boolean cancelled;
    public volatile boolean stopped;
    public volatile boolean paused;
    public final Object lock = new Object();
    public Slot pendingToken;
    public long elapsed;
    public volatile boolean finished;
    public volatile long startedAt;

    public final void cancelPending() {
        synchronized (this.lock) {
            Slot slot = this.pendingToken;
            if (slot != null) {
                slot.cancelled = true;
            }
        }
    }

    public final void resetFlag() {
        synchronized (this.lock) {
            this.flagged = false;
        }
    }

    public final void clearTokenIfMatches(MaskCaptureToken token) {
        synchronized (this.lock) {
            MaskCaptureToken value = null;
            Slot slot = this.pendingToken;
            if (slot != null) {
                value = (MaskCaptureToken) slot.value;
            }
            // Tokens match by tokenId; an empty slot compares as null.
            if (Equality.equal(value, token)) {
                this.pendingToken = null;
            }
        }
    }
}
