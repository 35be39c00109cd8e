// Stand-in for the camera library's logger: writes to android.util.Log.
package common;

public final class LogUtil {
    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        android.util.Log.w(tag, msg, t);
    }
}
