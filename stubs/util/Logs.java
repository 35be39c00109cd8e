// Stand-in for the camera pipe's log check: android.util.Log.isLoggable.
package util;

public final class Logs {
    public static boolean isEnabled(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }
}
