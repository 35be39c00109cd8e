// Stand-in for the media engine's SeekMap (ExoPlayer internals).
package app.common;

public interface SeekTable {
    long getDurationUs();

    boolean isSeekable();
}
