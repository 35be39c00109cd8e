// Stand-in for the media engine's media source holder (obfuscated): a uid and the masking source.
package app.tasks2;

public final class v0_2 {
    public final Object b = new Object();
    public final androidx.media3.exoplayer.source.MaskingMediaSource a;

    public v0_2(androidx.media3.exoplayer.source.BaseMediaSource source, boolean useLazyPreparation) {
        this.a = new androidx.media3.exoplayer.source.MaskingMediaSource(source);
    }
}
