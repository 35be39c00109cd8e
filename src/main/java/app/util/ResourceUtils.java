package app.util;

import java.io.Closeable;

public final class ResourceUtils {
    /** Closes the resource; a failure to close is kept as suppressed on the cause, if any. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable t) {
            // Without a cause, a close failure is rethrown wrapped in RuntimeException.
            if (cause == null) throw new RuntimeException(t);
            cause.addSuppressed(t);
        }
    }
}
