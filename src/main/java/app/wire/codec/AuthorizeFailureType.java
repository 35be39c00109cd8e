package app.wire.codec;

/**
 * Kinds of sign-in authorization errors sent back to Dart.
 */
public enum AuthorizeFailureType {
    AUTHORIZE_FAILURE;

    public static final Object Companion = new Object();

    /** Raw wire code. */
    public int a() {
        // Ordinal-based, so reordering or inserting constants changes the wire code.
        return ordinal();
    }
}
