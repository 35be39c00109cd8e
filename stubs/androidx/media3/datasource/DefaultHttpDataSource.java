// Stand-in for media3's DefaultHttpDataSource.Factory: real reads over HttpURLConnection.
package androidx.media3.datasource;

import android.net.Uri;

import app.bandwidth.TransferListener;
import app.datasource.DataSource;
import app.datasource.DataSpec;
import app.io.ReadException;

import http.HttpStatusException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class DefaultHttpDataSource {
    public static final class Factory {
        public int connectTimeoutMs;
        public int readTimeoutMs;
        public boolean allowCrossProtocolRedirects;

        public DataSource createDataSource() {
            return new DataSource() {
                HttpURLConnection connection;
                InputStream stream;
                Uri uri;
                long remaining;

                // The listener is ignored in this stub, so no transfer events are reported.
                public void addTransferListener(TransferListener listener) {
                }

                public long open(DataSpec spec) throws ReadException {
                    uri = spec.uri;
                    try {
                        connection = (HttpURLConnection) new URL(spec.uri.toString()).openConnection();
                        connection.setConnectTimeout(connectTimeoutMs);
                        connection.setReadTimeout(readTimeoutMs);
                        for (Object header : spec.httpRequestHeaders.entrySet()) {
                            Map.Entry entry = (Map.Entry) header;
                            connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                        if (spec.position != 0 || spec.length != -1) {
                            connection.setRequestProperty("Range", "bytes=" + spec.position + "-"
                                    + (spec.length == -1 ? "" : String.valueOf(spec.position + spec.length - 1)));
                        }
                        int code = connection.getResponseCode();
                        if (code < 200 || code > 299) {
                            throw new HttpStatusException(code);
                        }
                        stream = connection.getInputStream();
                    } catch (ReadException e) {
                        throw e;
                    } catch (IOException e) {
                        throw new ReadException(e.getMessage(), e);
                    }
                    remaining = spec.length;
                    // Returns the requested length, -1 when open-ended; the real source works the
                    // length out from the response where it can.
                    return spec.length;
                }

                public int read(byte[] buffer, int offset, int length) throws ReadException {
                    if (remaining == 0) return -1;
                    try {
                        int n = stream.read(buffer, offset, remaining == -1 ? length : (int) Math.min(length, remaining));
                        if (n > 0 && remaining != -1) remaining -= n;
                        return n;
                    } catch (IOException e) {
                        throw new ReadException(e.getMessage(), e);
                    }
                }

                public Uri getUri() {
                    return uri;
                }

                public void close() {
                    if (connection != null) connection.disconnect();
                    connection = null;
                }
            };
        }
    }
}
