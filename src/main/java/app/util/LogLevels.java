package app.util;

public final class LogLevels {
    public static boolean isEnabled(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }
}
