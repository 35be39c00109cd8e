// Stand-in for the media engine's CueGroup (obfuscated).
package v2;

public final class c_2 {
    public static final int b = 0;
}
