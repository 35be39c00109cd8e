// Stand-in for Kotlin's StringsKt.toLongOrNull (obfuscated).
package oc;

public final class l_2 {
    public static Long f(String s) {
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
