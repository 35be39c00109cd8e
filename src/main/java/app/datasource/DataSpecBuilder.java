package app.datasource;

import android.net.Uri;

import java.util.Map;

/**
 * The fields of a {@link DataSpec}, open for change.
 */
public final class DataSpecBuilder {
    /**
     * Every field is public and mutable. Nothing here checks them or gives them defaults.
     */
    public Uri uri;
    public long absolutePosition;
    public int httpMethod;
    public byte[] httpBody;
    public Map httpRequestHeaders;
    public long position;
    public long length;
    public String key;
    public int flags;
}
