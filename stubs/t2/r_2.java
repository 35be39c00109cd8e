// Stand-in for the media engine's MediaItem.LiveConfiguration (obfuscated).
package t2;

public final class r_2 {
    public r_2(q_2 builder) {
    }
}
