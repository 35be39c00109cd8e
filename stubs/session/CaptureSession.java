// Stand-in for the PostHog Flutter plugin's replay session (renamed): its handler.
package session;

public class CaptureSession {
    public static final java.util.LinkedHashSet<CaptureSession> activeSessions = new java.util.LinkedHashSet<>();
    public final android.os.Handler handler;
    public int lastAction = -1;

    public CaptureSession(android.os.Handler handler) {
        this.handler = handler;
    }

    public static void applyOption(java.util.Map options, String key, SampleRateHandler handler) {
        Object value = options.get(key);
        if (value instanceof Number) handler.accept(value);
    }
}
