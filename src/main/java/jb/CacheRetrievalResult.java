package jb;

/** Image picker message record; fields in wire order. */
public final class CacheRetrievalResult {
    public final CacheRetrievalType type;
    public final CacheRetrievalError error;
    public final java.util.List paths;

    /**
     * Type, error and paths are stored independently. The constructor does not make error and
     * paths exclude each other.
     */
    public CacheRetrievalResult(CacheRetrievalType type, CacheRetrievalError error, java.util.List paths) {
        this.type = type;
        this.error = error;
        this.paths = paths;
    }
}
