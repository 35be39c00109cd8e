// Stand-in for androidx.core's font file mapping (font loading): maps nothing.
package app.util;

public final class xa_2 {
    public static java.nio.MappedByteBuffer c(android.content.Context context, android.net.Uri uri) {
        return null;
    }
}
