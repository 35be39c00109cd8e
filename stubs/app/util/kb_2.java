// Stand-in for emoji2's metadata reader (font loading): reads nothing.
package app.util;

public final class kb_2 {
    public static Object a(java.nio.MappedByteBuffer buffer) {
        return null;
    }
}
