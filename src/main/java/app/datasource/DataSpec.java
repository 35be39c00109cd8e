package app.datasource;

import android.net.Uri;

import app.compat.Assertions;

import app.diagnostics.IllegalStateReporter;

import app.media.LibraryLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a region of data to be read from a {@link Uri}.
 */
public final class DataSpec {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The {@link Uri} of the data.
     */
    public final Uri uri;

    /**
     * An offset added to {@link #position}; their sum is never negative.
     */
    public final long absolutePosition;

    /**
     * The HTTP method that should be used to request the data.
     */
    public final int httpMethod;

    /**
     * The HTTP body, or null if none was given or it was empty.
     */
    public final byte[] httpBody;

    /**
     * An unmodifiable copy of the request headers.
     */
    public final Map httpRequestHeaders;

    /**
     * The position of the data to be read; never negative.
     */
    public final long position;

    /**
     * The length of the data to be read; positive or -1.
     */
    public final long length;

    /**
     * Flag bit 8 makes TransferTracker leave this transfer out of listener accounting.
     */
    public final String key;

    public final int flags;

    // Registers the module name when the class is loaded
    static {
        LibraryLoader.register("media3.datasource");
    }

    public DataSpec(
            Uri uri,
            long absolutePosition,
            int httpMethod,
            byte[] httpBody,
            Map httpRequestHeaders,
            long position,
            long length,
            String key,
            int flags) {
        // absolutePosition may be negative as long as the sum stays non-negative; for example, -10
        // with position 10 passes.
        Assertions.checkArgument(absolutePosition + position >= 0L);
        Assertions.checkArgument(position >= 0L);
        // A length of 0 is rejected; -1 is the only non-positive value allowed.
        Assertions.checkArgument(length > 0L || length == -1L);
        // A null uri throws NullPointerException here, before any field is set.
        uri.getClass();
        this.uri = uri;
        this.absolutePosition = absolutePosition;
        this.httpMethod = httpMethod;
        // An empty body is stored as null, so readers only need a null check.
        this.httpBody = (httpBody == null || httpBody.length == 0) ? null : httpBody;
        this.httpRequestHeaders =
                Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /**
     * The builder receives the same body array and the already unmodifiable header map.
     */
    public DataSpecBuilder buildUpon() {
        DataSpecBuilder builder = new DataSpecBuilder();
        builder.absolutePosition = absolutePosition;
        builder.uri = uri;
        builder.httpMethod = httpMethod;
        builder.httpBody = httpBody;
        builder.httpRequestHeaders = httpRequestHeaders;
        builder.position = position;
        builder.length = length;
        builder.key = key;
        builder.flags = flags;
        return builder;
    }

    
    /**
     * offset is relative to position: position 100 with offset 20 starts at 120. The constructor
     * checks still apply, so a newLength of 0 throws.
     */
    public DataSpec subrange(long offset, long newLength) {
        if (offset == 0 && length == newLength) {
            return this;
        } else {
            return new DataSpec(
                    uri,
                    absolutePosition,
                    httpMethod,
                    httpBody,
                    httpRequestHeaders,
                    position + offset,
                    newLength,
                    key,
                    flags);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataSpec[");
        // Methods 1, 2 and 3 print as GET, POST and HEAD.
        int op = httpMethod;
        String methodName;
        switch (op) {
            case 1: methodName = "GET"; break;
            case 2: methodName = "POST"; break;
            case 3: methodName = "HEAD"; break;
            default: IllegalStateReporter.report(); return null;
        }
        sb.append(methodName);
        sb.append(" ");
        sb.append(uri);
        sb.append(", ");
        sb.append(position);
        sb.append(", ");
        sb.append(length);
        sb.append(", ");
        sb.append(key);
        sb.append(", ");
        sb.append(flags);
        sb.append("]");
        return sb.toString();
    }
}
