// Stand-in for the media engine's player implementation (ExoPlayer internals): keeps its state (play-when-ready, position, playback info, video size, track selection) and tells the registered listeners when that state changes; decodes no media. What media would report (video size, first frame, an error) is set on it from outside with the report methods.
package app.tasks2;

import app.media.VideoSize;

import java.util.function.Consumer;

public class PlayerCore {
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPosition;
    public java.util.List sourceHolders = new java.util.ArrayList();
    public media.TimelinePeriod period = new media.TimelinePeriod();
    public androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector analytics;
    public Object[] lastUpdate;

    public final ListenerSet listeners = new ListenerSet();
    public androidx.media3.exoplayer.ExoPlayerImplInternal internalPlayer;
    public androidx.media3.common.util.SystemHandlerWrapper playbackInfoUpdateHandler;
    public final androidx.media3.exoplayer.upstream.DefaultBandwidthMeter bandwidthMeter = new androidx.media3.exoplayer.upstream.DefaultBandwidthMeter();
    public final androidx.media3.exoplayer.trackselection.DefaultTrackSelector trackSelector = new androidx.media3.exoplayer.trackselection.DefaultTrackSelector();
    public android.view.Surface ownedSurface;
    public android.view.Surface surface;
    public final androidx.media3.exoplayer.AudioBecomingNoisyManager audioBecomingNoisyManager = new androidx.media3.exoplayer.AudioBecomingNoisyManager();
    public final androidx.media3.exoplayer.AudioFocusManager audioFocusManager = new androidx.media3.exoplayer.AudioFocusManager();
    public final Object wakeLockManager = new Object();
    public final Object wifiLockManager = new Object();
    public final Object frameMetadataListener = new Object();
    public final java.util.ArrayList mediaSourceHolderSnapshots = new java.util.ArrayList();
    public androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder shuffleOrder = new androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder(new int[0], new java.util.Random());
    public boolean useLazyPreparation;
    public VideoSize videoSize = new VideoSize(0, 0);
    public boolean playWhenReady;
    public long positionMs;
    public long duration = -9223372036854775807L;
    public androidx.media3.exoplayer.video.VideoFrameMetadataListener frameListener;

    public PlayerCore() {
    }

    public PlayerCore(androidx.media3.exoplayer.ExoPlayer.Builder builder) {
        internalPlayer = new androidx.media3.exoplayer.ExoPlayerImplInternal();
        playbackInfoUpdateHandler = new androidx.media3.common.util.SystemHandlerWrapper(new android.os.Handler(android.os.Looper.getMainLooper()));
        analytics = new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector();
        analytics.handler = playbackInfoUpdateHandler;
        playbackInfo = new PlaybackInfo();
        playbackInfo.timeline = new media.MediaTimeline();
        playbackInfo.periodId = new source.PeriodId();
        playbackInfo.periodId.periodUid = new Object();
    }

    /**
     * Only error and state changes reach listeners here; ExoPlayer reports many more.
     */
    public void updatePlaybackInfo(PlaybackInfo info, int changeReason, boolean positionDiscontinuity, int discontinuityReason, long positionMs, int mediaItemIndex) {
        PlaybackInfo old = playbackInfo;
        playbackInfo = info;
        lastUpdate = new Object[]{info, changeReason, positionDiscontinuity, discontinuityReason, positionMs, mediaItemIndex};
        if (old != null && info.playbackError != null && info.playbackError != old.playbackError) {
            tell(10, listener -> listener.onPlayerError(info.playbackError));
        }
        if (old != null && old.playbackState != info.playbackState) {
            tell(4, listener -> listener.onPlaybackStateChanged(info.playbackState));
        }
    }

    public void tell(int event, Consumer<androidx.media3.common.Player.Listener> call) {
        listeners.sendEvent(event, (events.EventConsumer) listener -> {
            if (listener instanceof androidx.media3.common.Player.Listener) call.accept((androidx.media3.common.Player.Listener) listener);
        });
    }

    public void reportVideoSize(int width, int height) {
        videoSize = new VideoSize(width, height);
        tell(25, listener -> listener.onVideoSizeChanged(videoSize));
    }

    /** The video renderer shows a frame: the frame listener hears of it, then the first-frame event. */
    public void reportFirstFrame() {
        if (frameListener != null) frameListener.onVideoFrameAboutToBeRendered(positionMs * 1000, System.nanoTime(), new app.media.Format(videoSize.width, videoSize.height), null);
        tell(26, androidx.media3.common.Player.Listener::onRenderedFirstFrame);
    }

    public void reportError(androidx.media3.common.PlaybackException error) {
        updatePlaybackInfo(playbackInfo.copyWithPlaybackError(error).copyWithPlaybackState(1), 0, false, 5, -9223372036854775807L, -1);
    }

    public void reportState(int state) {
        updatePlaybackInfo(playbackInfo.copyWithPlaybackState(state), 0, false, 5, -9223372036854775807L, -1);
    }

    /**
     * Empty here; ExoPlayer checks that it is called on the application thread.
     */
    public void verifyApplicationThread() {
    }

    public void setVideoOutputInternal(android.view.Surface surface) {
        this.surface = surface;
    }

    public void maybeNotifySurfaceSizeChanged(int width, int height) {
    }

    public androidx.media3.exoplayer.PlayerMessage createMessageInternal(Object target) {
        return new androidx.media3.exoplayer.PlayerMessage(this);
    }

    /**
     * Always 0 here; ExoPlayer works the index out from the timeline.
     */
    public int getCurrentWindowIndexInternal(PlaybackInfo info) {
        return 0;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, androidx.media3.exoplayer.PlaylistTimeline timeline, Object periodPosition) {
        PlaybackInfo masked = info.copy();
        masked.timeline = timeline;
        return masked;
    }

    /**
     * Always null here; ExoPlayer returns the period uid and position for the window.
     */
    public Object maskWindowPositionMsOrGetPeriodPositionUs(androidx.media3.exoplayer.PlaylistTimeline timeline, int windowIndex, long positionUs) {
        return null;
    }

    public long getCurrentPositionUsInternal(PlaybackInfo info) {
        return info.position;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void updatePlayWhenReady(int audioFocusResult, int changeReason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && audioFocusResult != -1;
    }

    /**
     * Only the position is stored here; ExoPlayer also updates playback info and the internal
     * player.
     */
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public long getDuration() {
        return duration;
    }
}
