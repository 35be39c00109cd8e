// Stand-in for Kotlin's closeFinally (obfuscated): closes, adding a close failure as suppressed.
package app.util;

public final class n0_2 {
    public static void a(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause != null) cause.addSuppressed(e);
        }
    }
}
