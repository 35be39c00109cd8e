package app.datasource;

import java.io.IOException;

/**
 * IOException that carries an int type. Every constructor sets it, and the message and cause are
 * passed to IOException unchanged.
 */
public class DataSourceException extends IOException {

    /**
     * The error code.
     */
    public final int type;

    /**
     * @param type the error code
     */
    public DataSourceException(int type) {
        // There is no message or cause, so getMessage() returns null.
        this.type = type;
    }

    /**
     * @param cause the cause of the exception
     * @param type  the error code
     */
    public DataSourceException(Exception cause, int type) {
        super(cause);
        this.type = type;
    }

    /**
     * @param message a message describing the error cause
     * @param type    the error code
     */
    public DataSourceException(String message, int type) {
        super(message);
        this.type = type;
    }

    /**
     * @param message a message describing the error cause
     * @param cause   the cause of the exception
     * @param type    the error code
     */
    public DataSourceException(String message, Exception cause, int type) {
        super(message, cause);
        this.type = type;
    }
}
