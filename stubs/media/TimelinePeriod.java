// Stand-in for the media engine's timeline period (ExoPlayer internals): a position only.
package media;

public class TimelinePeriod {
    public long positionInWindow;
}
