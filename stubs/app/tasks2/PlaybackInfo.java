// Stand-in for the media engine's playback info (ExoPlayer internals): timeline, period, positions, state, error, speed and tracks; copies change one field.
package app.tasks2;

import app.media.PlaybackParameters;

import java.util.ArrayList;
import java.util.List;

public class PlaybackInfo implements Cloneable {
    public media.MediaTimeline timeline;
    public source.PeriodId periodId;
    public long discontinuityStartPosition;
    public long position;
    public int playbackState = 1;
    public androidx.media3.common.PlaybackException playbackError;
    public boolean sleepingForOffload;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public int playbackSuppressionReason;
    public PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
    public TrackSelectorResult trackSelectorResult = new TrackSelectorResult();

    public PlaybackInfo copy() {
        try {
            return (PlaybackInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A plain copy here; ExoPlayer also moves the position on by the time elapsed.
     */
    public PlaybackInfo copyWithEstimatedPosition() {
        return copy();
    }

    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        PlaybackInfo info = copy();
        info.playbackState = playbackState;
        return info;
    }

    /**
     * The loading period id is ignored here; ExoPlayer stores it in the copy.
     */
    public PlaybackInfo copyWithLoadingMediaPeriodId(source.PeriodId loadingPeriodId) {
        return copy();
    }

    public PlaybackInfo copyWithPlaybackError(androidx.media3.common.PlaybackException error) {
        PlaybackInfo info = copy();
        info.playbackError = error;
        return info;
    }

    public PlaybackInfo copyWithPlaybackParameters(PlaybackParameters parameters) {
        PlaybackInfo info = copy();
        info.playbackParameters = parameters;
        return info;
    }

    public static final class TrackSelectorResult {
        public final Tracks tracks = new Tracks();
    }

    public static final class Tracks {
        public final List groups = new ArrayList();
    }
}
