package app.cache;

import app.datasource.DataSource;
import app.datasource.DataSpec;

import java.io.IOException;
import java.io.InterruptedIOException;

/** Reads a byte range through a cache-writing source, so that the range ends up in the cache. */
public final class CacheDownloadTask {
    public final DataSource source;
    public final DataSpec dataSpec;
    /**
     * Volatile so a cancel set on another thread is seen by the read loop.
     */
    public volatile boolean cancelled;

    public CacheDownloadTask(DataSource source, DataSpec dataSpec) {
        this.source = source;
        this.dataSpec = dataSpec;
    }

    public void download() throws IOException {
        byte[] buffer = new byte[16384];
        try {
            source.open(dataSpec);
            // The bytes are discarded because reading is what fills the cache. Cancel is checked
            // after each read, so a blocked read delays it.
            while (source.read(buffer, 0, buffer.length) != -1) {
                if (cancelled) throw new InterruptedIOException();
            }
        } finally {
            // Runs on cancel or failure, and also if open threw.
            source.close();
        }
    }
}
