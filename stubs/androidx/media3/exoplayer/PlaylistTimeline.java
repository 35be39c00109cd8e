// Stand-in for the media engine's PlaylistTimeline: one window per source holder.
package androidx.media3.exoplayer;

public final class PlaylistTimeline extends app.tasks2.CompositeTimeline {
    public final int windowCount;

    public PlaylistTimeline(java.util.ArrayList holders, androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder shuffleOrder) {
        windowCount = holders.size();
        timelines = new Object[windowCount];
        for (int i = 0; i < windowCount; i++) timelines[i] = new media.MediaTimeline();
    }

    /**
     * Shuffle mode is ignored in this stub; the real timeline starts from the shuffle order's
     * first window.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return windowCount == 0 ? -1 : 0;
    }
}
