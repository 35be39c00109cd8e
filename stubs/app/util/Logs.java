// Stand-in for CameraX's Logger.d.
package app.util;

public final class Logs {
    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
