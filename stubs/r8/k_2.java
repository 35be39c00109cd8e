// Stand-in for Kotlin's NoWhenBranchMatchedException thrower (obfuscated).
package r8;

public final class k_2 {
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
