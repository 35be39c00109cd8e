// Stand-in for the media engine's media source holder snapshot (obfuscated).
package c3;

public final class y_2 {
    public final Object uid;
    public final androidx.media3.exoplayer.source.MaskingMediaSource source;

    public y_2(Object uid, androidx.media3.exoplayer.source.MaskingMediaSource source) {
        this.uid = uid;
        this.source = source;
    }
}
