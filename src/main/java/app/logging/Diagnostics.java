package app.logging;

/** Logs a warning about an unexpected value. */
public final class Diagnostics {
    /**
     * Logs at warning level under the tag "Diagnostics" and does nothing else.
     */
    public static void report(String message) {
        android.util.Log.w("Diagnostics", message);
    }
}
