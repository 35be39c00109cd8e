// Stand-in for the media engine's PlayerMessage: message 7 sets the video frame listener.
package androidx.media3.exoplayer;

import app.tasks2.PlayerCore;

public final class PlayerMessage {
    public final PlayerCore player;
    public boolean isSent;
    public int type;
    public Object payload;
    public Target target;
    public boolean processed;

    public interface Target {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    public void markAsProcessed(boolean processed) {
        this.processed = processed;
    }

    public PlayerMessage(PlayerCore player) {
        this.player = player;
    }

    /**
     * A second send is not rejected in this stub; the real send throws when the message was
     * already sent.
     */
    public void send() {
        isSent = true;
        if (type == 7) player.frameListener = (androidx.media3.exoplayer.video.VideoFrameMetadataListener) payload;
    }
}
