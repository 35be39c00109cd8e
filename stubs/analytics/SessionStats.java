// Stand-in for Media3's PlaybackStats tracker: the fields analytics events update.
package analytics;

public class SessionStats {
    public player.MediaInfo mediaInfo;
    public long droppedTotal;
    public long skippedTotal;
    public int dataType;
}
