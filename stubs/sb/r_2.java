// Stand-in for Kotlin's EmptyList (obfuscated).
package sb;

public final class r_2 {
    public static final java.util.List X = java.util.Collections.emptyList();
}
