// Stand-in for the media engine's unseekable SeekMap (ExoPlayer internals).
package app.common;

public class CacheTask implements SeekTable {
    public final long durationUs;

    public CacheTask(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
