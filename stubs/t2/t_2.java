// Stand-in for the media engine's MediaItem.RequestMetadata (obfuscated).
package t2;

public final class t_2 {
    public static final t_2 a = new t_2();
}
