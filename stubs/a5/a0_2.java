// Stand-in for the media engine's filtering playlist parser factory (obfuscated).
package a5;

public final class a0_2 extends h3.p_2 {
    public a0_2(h3.p_2 factory, java.util.List streamKeys, int tag, boolean flag) {
    }
}
