// Stand-in for the media engine's MaskingMediaSource (obfuscated): wraps a source.
package m3;

public final class o_2 {
    public final a_2 source;

    public o_2(a_2 source) {
        this.source = source;
    }
}
