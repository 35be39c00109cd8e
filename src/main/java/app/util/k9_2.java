package app.util;

import android.util.Log;

/** Log wrapper: a = debug, c = error, f = warning, g = warning with cause. */
public final class k9_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static boolean e(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
