package jb;

/** Image picker message record; fields in wire order. */
public final class CacheRetrievalError {
    public final String code;
    public final String message;

    /**
     * Neither field is checked, so either may be null.
     */
    public CacheRetrievalError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
