// Stand-in for the media engine's timeline (ExoPlayer internals): empty unless a test fills it.
package media;

public class MediaTimeline {
    public boolean isEmpty() {
        return true;
    }

    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        // Returns the period unfilled, while Timeline fills it from the uid.
        return period;
    }
}
