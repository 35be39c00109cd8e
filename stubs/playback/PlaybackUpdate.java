// Stand-in for Media3's playback info update carrying the player error.
package playback;

public final class PlaybackUpdate {
    public Info info = new Info();
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public Object playbackInfo;

    public static final class Info {
        public player.PlaybackError error;
    }
}
