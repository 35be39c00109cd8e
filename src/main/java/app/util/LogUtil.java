package app.util;

import android.util.Log;

/**
 * Logging to android.util.Log.
 */
public final class LogUtil {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public final void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
