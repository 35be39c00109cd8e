// Stand-in for the media engine's progressive media period (ExoPlayer internals): state fields.
package source;

public class ProgressivePeriod {
    public app.common.SeekTable seekTable;
    public Object headers;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public boolean prepared;
    public int dataType;
    public Listener listener;
    public boolean preparationFinished;

    public void finishPreparation() {
        preparationFinished = true;
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
    }
}
