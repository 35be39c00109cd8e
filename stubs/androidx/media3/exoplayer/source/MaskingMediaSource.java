// Stand-in for the media engine's MaskingMediaSource: wraps a source.
package androidx.media3.exoplayer.source;

public final class MaskingMediaSource {
    public final BaseMediaSource source;

    public MaskingMediaSource(BaseMediaSource source) {
        this.source = source;
    }
}
