package app.store;

public final class PageStore {
    /** A failed requirement: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        // Always throws and never returns normally.
        throw new IllegalArgumentException(message);
    }
}
