// Stand-in for the media engine's VideoFrameMetadataListener (obfuscated).
package s3;

public interface o_2 {
    void a(long presentationTimeUs, long releaseTimeNs, app.media.Format format, android.media.MediaFormat mediaFormat);
}
