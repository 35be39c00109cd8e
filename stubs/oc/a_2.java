// Stand-in for Kotlin's Charsets (obfuscated).
package oc;

public final class a_2 {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
