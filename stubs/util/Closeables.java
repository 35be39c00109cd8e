// Stand-in for Kotlin's closeFinally (renamed): closes, adding a close failure as suppressed.
package util;

public final class Closeables {
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
