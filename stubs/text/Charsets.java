// Stand-in for Kotlin's Charsets (renamed).
package text;

public final class Charsets {
    public static final java.nio.charset.Charset DEFAULT = java.nio.charset.StandardCharsets.UTF_8;
}
