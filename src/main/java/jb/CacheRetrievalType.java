package jb;

/** Wire enum; a() is its raw code. */
public enum CacheRetrievalType {
    IMAGE, VIDEO;

    public static final Object Companion = new Object();

    public int a() {
        // Ordinal code: IMAGE is 0 and VIDEO is 1, so the order must not change.
        return ordinal();
    }
}
