package jb;

/** Image picker message record; fields in wire order. */
public final class CacheRetrievalError {
    public final String a;
    public final String b;

    public CacheRetrievalError(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
