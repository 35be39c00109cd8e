package app.replay;

import app.cache.CacheManager;
import app.sdk.SdkConfig;

/** Session-replay integration state that the replay queue reads. */
public final class ReplayIntegration {
    public final SdkConfig config;
    public final ReplayStatus status = new ReplayStatus();
    public final Object stateLock = new Object();
    public boolean closed;
    /**
     * volatile, so a change made by startSession or stopSession is seen by other threads without a
     * lock.
     */
    public volatile boolean recording;

    public ReplayIntegration(SdkConfig config) {
        this.config = config;
    }

    public final boolean isActive() {
        // Active only while disk buffering is enabled and the integration is not closed.
        return status.enabled && !closed;
    }

    public final void startSession(boolean resume) {
        recording = true;
    }

    public final void stopSession(boolean resume) {
        recording = false;
    }

    public final ReplayStatus status() {
        return status;
    }

    /** Moves the buffered events of the queue into its in-memory queue. */
    public final void drainBuffer(CacheManager queue) {
        queue.migrateBufferToQueue();
    }
}
