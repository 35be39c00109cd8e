// Stand-in for the media engine's DefaultHlsExtractorFactory.
package androidx.media3.exoplayer.hls;

public final class DefaultHlsExtractorFactory {
    public r4.a_2 a;
    public boolean b;
}
