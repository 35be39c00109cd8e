// Stand-in for the media engine's ProgressiveMediaSource: keeps its data source factory; reads nothing.
package androidx.media3.exoplayer.source;

public final class ProgressiveMediaSource extends BaseMediaSource {
    public final androidx.media3.datasource.cache.CacheDataSource.Factory dataSourceFactory;

    public ProgressiveMediaSource(androidx.media3.common.MediaItem mediaItem, androidx.media3.datasource.cache.CacheDataSource.Factory dataSourceFactory, kb.i_2 extractorsFactory, f3.g_2 drm, k7.j_2 loadErrorPolicy) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
    }
}
