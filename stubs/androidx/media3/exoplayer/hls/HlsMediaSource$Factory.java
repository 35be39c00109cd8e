// Stand-in for the media engine's HlsMediaSource.Factory (fields as the code names them).
package androidx.media3.exoplayer.hls;

public final class HlsMediaSource$Factory {
    public final o1.h dataSourceFactory;
    public g3.b_2 a;
    public boolean b;
    public h3.p_2 c = new h3.p_2();
    public Object d = new Object();
    public k7.j_2 e = new k7.j_2(0);
    public Object f = new Object();
    public k7.j_2 g = new k7.j_2(0);
    public boolean h;
    public int i = 1;
    public long j = -9223372036854775807L;

    public HlsMediaSource$Factory(o1.h dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
