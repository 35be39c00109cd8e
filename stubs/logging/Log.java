// Stand-in for PostHog's error log helper (renamed).
package logging;

public final class Log {
    public static void error(String message) {
        android.util.Log.e("PostHog", message);
    }
}
