// Stand-in for the media engine's internal player (ExoPlayerImplInternal): a handler on the main looper that drops its messages; release completes at once.
package androidx.media3.exoplayer;

import androidx.media3.common.util.SystemHandlerWrapper;

public final class ExoPlayerImplInternal {
    public boolean released;
    public final android.os.Looper playbackLooper = android.os.Looper.getMainLooper();
    public final SystemHandlerWrapper handler = new SystemHandlerWrapper(new android.os.Handler(playbackLooper, message -> true));
    public long releaseTimeoutMs = 500;

    /**
     * Returns at once and marks released, without waiting or checking the condition, unlike the
     * real player.
     */
    public void waitUninterruptibly(app.tasks2.a0_2 condition, long timeoutMs) {
        released = true;
    }

    /** The media-source-list update message. */
    public static final class MediaSourceListUpdateMessage {
        public MediaSourceListUpdateMessage(java.util.ArrayList holders, androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        }
    }
}
