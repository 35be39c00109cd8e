package app.datasource;

import android.net.Uri;

import app.io.ReadException;

import app.bandwidth.TransferListener;

import app.media.DataReader;

import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

/**
 * A source of data that is opened for a {@link DataSpec}, read and closed.
 */
public interface DataSource extends DataReader {

    /**
     * Adds a {@link TransferListener} to listen to data transfers.
     *
     * @param transferListener The listener to be added.
     */
    void addTransferListener(TransferListener transferListener);

    /**
     * Opens the source to read the specified data.
     *
     * @throws InterruptedIOException If the thread is interrupted during opening.
     */
    long open(DataSpec dataSpec) throws ReadException, InterruptedIOException, DataSourceException;

    /**
     * Returns the {@link Uri} of the source.
     */
    Uri getUri();

    /**
     * Returns the response headers. The default implementation returns an empty map.
     */
    default Map getResponseHeaders() {
        // The shared Collections.EMPTY_MAP is immutable. Callers that add headers to it get
        // UnsupportedOperationException, so they must copy it first.
        return Collections.EMPTY_MAP;
    }

    /**
     * Closes the source.
     */
    void close();
}
