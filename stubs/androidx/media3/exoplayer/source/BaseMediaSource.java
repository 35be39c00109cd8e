// Stand-in for the media engine's BaseMediaSource: the media item it plays.
package androidx.media3.exoplayer.source;

public abstract class BaseMediaSource {
    public final androidx.media3.common.MediaItem mediaItem;

    public BaseMediaSource(androidx.media3.common.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
