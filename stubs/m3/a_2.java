// Stand-in for the media engine's BaseMediaSource (obfuscated): the media item it plays.
package m3;

public abstract class a_2 {
    public final androidx.media3.common.MediaItem mediaItem;

    public a_2(androidx.media3.common.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
