// Stand-in for the media engine's PlayerMessage (obfuscated): message 7 sets the video frame listener.
package app.tasks2;

public final class z0_2 {
    public final PlayerCore player;
    public boolean g;
    public int d;
    public Object e;
    public Target a;
    public boolean processed;

    public interface Target {
        void b(int messageType, Object payload) throws androidx.media3.exoplayer.ExoPlaybackException;
    }

    public void b(boolean processed) {
        this.processed = processed;
    }

    public z0_2(PlayerCore player) {
        this.player = player;
    }

    public void c() {
        g = true;
        if (d == 7) player.frameListener = (androidx.media3.exoplayer.video.VideoFrameMetadataListener) e;
    }
}
