// Stand-in for Firebase datatransport's CCT backend: read timeout and JSON encoder.
package transport;

public final class TransportBackend {
    public int readTimeout = 40000;
    public app.cache.CacheStore dataEncoder;
}
