// Stand-in for the media engine's VideoFrameMetadataListener.
package androidx.media3.exoplayer.video;

public interface VideoFrameMetadataListener {
    void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, app.media.Format format, android.media.MediaFormat mediaFormat);
}
