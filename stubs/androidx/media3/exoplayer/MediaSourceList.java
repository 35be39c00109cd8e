// Stand-in for the media engine's MediaSourceList: its media source holder, a uid and the masking source.
package androidx.media3.exoplayer;

public final class MediaSourceList {
    public static final class MediaSourceHolder {
        public final Object uid = new Object();
        public final androidx.media3.exoplayer.source.MaskingMediaSource mediaSource;

        public MediaSourceHolder(androidx.media3.exoplayer.source.BaseMediaSource source, boolean useLazyPreparation) {
            this.mediaSource = new androidx.media3.exoplayer.source.MaskingMediaSource(source);
        }
    }
}
