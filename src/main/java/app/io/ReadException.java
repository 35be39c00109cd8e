package app.io;

import java.io.IOException;

/**
 * A failure to open or read a data source.
 */
public class ReadException extends IOException {

    /**
     * The cause may be null when the failure has no underlying exception.
     */
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
