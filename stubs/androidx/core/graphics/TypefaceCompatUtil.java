// Stand-in for androidx.core's TypefaceCompatUtil.mmap (font loading): maps nothing.
package androidx.core.graphics;

public final class TypefaceCompatUtil {
    public static java.nio.MappedByteBuffer mmap(android.content.Context context, android.net.Uri uri) {
        return null;
    }
}
