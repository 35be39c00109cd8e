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
    public support.AnalyticsCollector analytics;
    public Object[] lastUpdate;

    public final ListenerSet l = new ListenerSet();
    public f0_2 internalPlayer;
    public w2.t_2 i;
    public final q3.g_2 s = new q3.g_2();
    public final androidx.media3.exoplayer.trackselection.DefaultTrackSelector trackSelector = new androidx.media3.exoplayer.trackselection.DefaultTrackSelector();
    public android.view.Surface K;
    public android.view.Surface surface;
    public final Component w = new Component();
    public final c3.d_2 x = new c3.d_2();
    public final Object y = new Object();
    public final Object z = new Object();
    public final Object v = new Object();
    public final java.util.ArrayList o = new java.util.ArrayList();
    public m3.o0_2 F = new m3.o0_2(new int[0], new java.util.Random());
    public boolean p;
    public VideoSize videoSize = new VideoSize(0, 0);
    public boolean playWhenReady;
    public long positionMs;
    public long duration = -9223372036854775807L;
    public androidx.media3.exoplayer.video.VideoFrameMetadataListener frameListener;

    public PlayerCore() {
    }

    public PlayerCore(androidx.media3.exoplayer.ExoPlayer.Builder builder) {
        internalPlayer = new f0_2();
        i = new w2.t_2(new android.os.Handler(android.os.Looper.getMainLooper()));
        analytics = new support.AnalyticsCollector();
        analytics.h = i;
        playbackInfo = new PlaybackInfo();
        playbackInfo.timeline = new media.MediaTimeline();
        playbackInfo.periodId = new source.PeriodId();
        playbackInfo.periodId.periodUid = new Object();
    }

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
        l.sendEvent(event, (events.EventConsumer) listener -> {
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
        updatePlaybackInfo(playbackInfo.e(error).g(1), 0, false, 5, -9223372036854775807L, -1);
    }

    public void reportState(int state) {
        updatePlaybackInfo(playbackInfo.g(state), 0, false, 5, -9223372036854775807L, -1);
    }

    public void verifyApplicationThread() {
    }

    public void v(android.view.Surface surface) {
        this.surface = surface;
    }

    public void r(int width, int height) {
    }

    public z0_2 b(Object target) {
        return new z0_2(this);
    }

    public int j(PlaybackInfo info) {
        return 0;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public PlaybackInfo p(PlaybackInfo info, b1_2 timeline, Object periodPosition) {
        PlaybackInfo masked = info.copy();
        masked.timeline = timeline;
        return masked;
    }

    public Object q(b1_2 timeline, int windowIndex, long positionUs) {
        return null;
    }

    public long h(PlaybackInfo info) {
        return info.position;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void w(int audioFocusResult, int changeReason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && audioFocusResult != -1;
    }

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

    public static final class Component {
        public void p() {
        }
    }
}
