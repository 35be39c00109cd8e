// Stand-in for the media engine's MediaItem.ClippingProperties (obfuscated).
package t2;

public final class p_2 {
    public p_2(r4.a_2 builder) {
    }
}
