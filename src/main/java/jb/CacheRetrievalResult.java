package jb;

/** Image picker message record; fields in wire order. */
public final class CacheRetrievalResult {
    public final CacheRetrievalType a;
    public final CacheRetrievalError b;
    public final java.util.List c;

    public CacheRetrievalResult(CacheRetrievalType a, CacheRetrievalError b, java.util.List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
