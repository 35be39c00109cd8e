// Stand-in for the media library's cache data source factory: reads upstream and writes what it read into the cache as a span.
package a3;

import android.net.Uri;

import app.bandwidth.TransferListener;
import app.cache.MediaCache;
import app.datasource.DataSource;
import app.datasource.DataSpec;
import app.io.ReadException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class e_2 {
    public z2.r_2 i0;
    public i_2 k0;
    public MediaCache Z;
    public q0.j_2 l0;
    public c_2 j0;
    public boolean Y;
    public int X;

    public DataSource createDataSource() {
        DataSource upstream = l0.createDataSource();
        return new DataSource() {
            String key;
            long position;
            ByteArrayOutputStream written;

            public void addTransferListener(TransferListener listener) {
            }

            public long open(DataSpec spec) throws ReadException, InterruptedIOException, app.datasource.DataSourceException {
                key = k0.a(spec);
                position = spec.position;
                written = new ByteArrayOutputStream();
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
                if (j0 != null && written != null && written.size() > 0) {
                    try {
                        ((MediaCache) j0.Y).putSpan(key, position, written.toByteArray(), written.size());
                    } catch (IOException e) {
                        // the span is not kept
                    }
                }
                written = null;
            }
        };
    }
}
