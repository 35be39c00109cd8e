// Stand-in for the media engine's DrmSessionManagerProvider (obfuscated): none.
package f3;

public final class g_2 {
    public static final g_2 a = new g_2();
}
