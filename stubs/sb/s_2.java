// Stand-in for Kotlin's EmptyMap (obfuscated).
package sb;

public final class s_2 {
    public static final java.util.Map X = java.util.Collections.emptyMap();
}
