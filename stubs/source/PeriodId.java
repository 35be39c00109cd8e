// Stand-in for the media engine's MediaPeriodId (ExoPlayer internals): uid and ad flag.
package source;

public class PeriodId {
    public Object periodUid;
    public boolean ad;

    public boolean isAd() {
        return ad;
    }
}
