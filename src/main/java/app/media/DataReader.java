package app.media;

import app.datasource.DataSourceException;
import app.io.ReadException;

import java.io.InterruptedIOException;

/**
 * Reads bytes into a buffer; -1 marks the end of the input.
 */
public interface DataReader {

    /**
     * Returns the count of bytes written at offset, or -1 once the input has ended.
     */
    int read(byte[] buffer, int offset, int length) throws ReadException, InterruptedIOException, DataSourceException;
}
