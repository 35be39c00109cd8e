package app.util;

import android.util.Log;

/**
 * Logging to android.util.Log.
 */
public final class LogUtil {
    public final void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
