// Stand-in for media3's CacheDataSource.Factory: reads upstream and writes what it read into the cache as a span.
package androidx.media3.datasource.cache;

import android.net.Uri;

import app.bandwidth.TransferListener;
import app.cache.MediaCache;
import app.datasource.DataSource;
import app.datasource.DataSpec;
import app.io.ReadException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class CacheDataSource {
    public static final class Factory {
        public androidx.media3.datasource.FileDataSource.Factory cacheReadDataSourceFactory;
        public CacheKeyFactory cacheKeyFactory;
        public MediaCache cache;
        public androidx.media3.datasource.DefaultHttpDataSource.Factory upstreamDataSourceFactory;
        public a3.c_2 cacheWriteDataSinkFactory;
        public boolean cacheIsReadOnly;
        public int flags;

        public DataSource createDataSource() {
            DataSource upstream = upstreamDataSourceFactory.createDataSource();
            return new DataSource() {
                String key;
                long position;
                ByteArrayOutputStream written;

                public void addTransferListener(TransferListener listener) {
                }

                public long open(DataSpec spec) throws ReadException, InterruptedIOException, app.datasource.DataSourceException {
                    key = cacheKeyFactory.buildCacheKey(spec);
                    position = spec.position;
                    written = new ByteArrayOutputStream();
                    // Always reads upstream in this stub, even where a span is cached; the real
                    // CacheDataSource serves cached data first.
                    return upstream.open(spec);
                }

                public int read(byte[] buffer, int offset, int length) throws ReadException, InterruptedIOException, app.datasource.DataSourceException {
                    int n = upstream.read(buffer, offset, length);
                    if (n > 0) written.write(buffer, offset, n);
                    return n;
                }

                public Uri getUri() {
                    return upstream.getUri();
                }

                public void close() {
                    upstream.close();
                    if (cacheWriteDataSinkFactory != null && written != null && written.size() > 0) {
                        try {
                            ((MediaCache) cacheWriteDataSinkFactory.Y).putSpan(key, position, written.toByteArray(), written.size());
                        } catch (IOException e) {
                            // the span is not kept
                        }
                    }
                    written = null;
                }
            };
        }
    }
}
