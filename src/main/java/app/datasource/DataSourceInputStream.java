/*
 * Adapts a DataSource to an InputStream. The stored DataSpec is opened on the first read, or
 * through openSource. Each read goes to upstream. close closes upstream once. The opened and
 * closed flags make opening and closing happen at most once each, and any read after close fails
 * the state check.
 */
package app.datasource;

import app.io.ReadException;

import app.compat.Assertions;

import java.io.InputStream;
import java.io.InterruptedIOException;

public final class DataSourceInputStream extends InputStream {

    public final DataSource upstream;
    public final DataSpec dataSpec;
    public final byte[] singleByteBuffer;

    public boolean opened;
    public boolean closed;

    /**
     * @param dataSource The wrapped {@link DataSource}.
     * @param dataSpec   The {@link DataSpec} for the data this stream to read.
     */
    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.upstream = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
        this.opened = false;
        this.closed = false;
    }

    /**
     * Can be called ahead of the first read to open eagerly. If open throws, opened stays false
     * and the next call tries again.
     */
    public void openSource() throws ReadException, InterruptedIOException, DataSourceException {
        if (!opened) {
            upstream.open(dataSpec);
            opened = true;
        }
    }


    @Override
    public void close() {
        // Closes upstream even if it was never opened.
        if (!closed) {
            upstream.close();
            closed = true;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ReadException, InterruptedIOException, DataSourceException {
        Assertions.checkState(!closed);
        openSource();
        // -1 from upstream marks end of data and is passed through; any other count is returned
        // unchanged.
        int bytesRead = upstream.read(buffer, offset, length);
        if (bytesRead == -1) {
            return -1;
        }
        return bytesRead;
    }

    @Override
    public int read(byte[] buffer) throws ReadException, InterruptedIOException, DataSourceException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read() throws ReadException, InterruptedIOException, DataSourceException {
        byte[] singleByteBuffer = this.singleByteBuffer;
        int bytesRead = read(singleByteBuffer, 0, singleByteBuffer.length);
        if (bytesRead == -1) {
            return -1;
        }
        // Masking turns the signed byte into 0..255, so a byte of 0xFF (value -1) returns 255 and
        // is not mistaken for end of stream.
        return singleByteBuffer[0] & 255;
    }
}
