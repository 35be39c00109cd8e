package app.util;

import java.io.Closeable;

/**
 * Closes a resource after a failure, keeping a close failure as suppressed by the first one.
 */
public final class CloseHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable t) {
            // With no cause, a close failure is dropped silently, unlike
            // ResourceUtils.closeFinally.
            if (cause != null) cause.addSuppressed(t);
        }
    }
}
