// Stand-in for the media engine's ProgressiveMediaSource (obfuscated): keeps its data source factory; reads nothing.
package m3;

public final class f0_2 extends a_2 {
    public final a3.e_2 dataSourceFactory;

    public f0_2(androidx.media3.common.MediaItem mediaItem, a3.e_2 dataSourceFactory, kb.i_2 extractorsFactory, f3.g_2 drm, k7.j_2 loadErrorPolicy) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }
}
