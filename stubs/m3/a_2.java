// Stand-in for the media engine's BaseMediaSource (obfuscated): the media item it plays.
package m3;

public abstract class a_2 {
    public final t2.v_2 mediaItem;

    public a_2(t2.v_2 mediaItem) {
        this.mediaItem = mediaItem;
    }
}
