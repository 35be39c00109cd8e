// Stand-in for the media engine's Tracks.Group (ExoPlayer): formats and support levels.
package app.media;

public final class TrackInfo {
    public final TrackGroup trackGroup;
    public final int length;
    public final int[] trackSupport;

    public TrackInfo(int type, Format[] formats, int[] trackSupport) {
        this.trackGroup = new TrackGroup(type, formats);
        this.length = formats.length;
        this.trackSupport = trackSupport;
    }

    public static final class TrackGroup {
        public final int type;
        public final Format[] formats;

        public TrackGroup(int type, Format[] formats) {
            this.type = type;
            this.formats = formats;
        }
    }
}
