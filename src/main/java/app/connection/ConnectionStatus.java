package app.connection;

import android.app.PendingIntent;

/**
 * The outcome of a connection to a service: a status code (0 = success), an optional intent that
 * resolves the failure and a message.
 */
public class ConnectionStatus {
    public final int code;
    /**
     * Null when the failure has no resolving intent; toString then prints null.
     */
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int code, PendingIntent resolution, String message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{code=" + code + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
