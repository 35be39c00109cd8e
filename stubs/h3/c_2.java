// Stand-in for the media engine's DefaultHlsPlaylistTracker (obfuscated).
package h3;

public final class c_2 {
    public c_2(o1.h dataSourceFactory, k7.j_2 loadErrorPolicy, p_2 parserFactory) {
    }
}
