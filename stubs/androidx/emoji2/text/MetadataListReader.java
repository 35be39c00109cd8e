// Stand-in for emoji2's MetadataListReader (font loading): reads nothing.
package androidx.emoji2.text;

public final class MetadataListReader {
    /**
     * Always null in this stub; the real reader parses the emoji metadata from the buffer.
     */
    public static Object read(java.nio.MappedByteBuffer buffer) {
        return null;
    }
}
