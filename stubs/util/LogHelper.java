// Stand-in for Firebase datatransport's Logging: android.util.Log.
package util;

public final class LogHelper {
    public static void error(String tag, String message, Throwable t) {
        android.util.Log.e("TRuntime." + tag, message, t);
    }

    public static void debug(String tag, String format, Object arg) {
        // Always formats and logs, unlike datatransport, which checks isLoggable first.
        android.util.Log.d("TRuntime." + tag, String.format(format, arg));
    }
}
