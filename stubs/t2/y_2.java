// Stand-in for the media engine's MediaMetadata (obfuscated).
package t2;

public final class y_2 {
    public static final y_2 B = new y_2();
}
