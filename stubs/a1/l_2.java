// Stand-in for an obfuscated library constant holder.
package a1;

public final class l_2 {
    public static final l_2 b = new l_2();
}
