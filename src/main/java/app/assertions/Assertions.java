package app.assertions;

public final class Assertions {
    /**
     * Message comes first, and the reference is not returned.
     */
    public static void checkNotNull(String message, Object reference) {
        if (reference == null) throw new NullPointerException(message);
    }
}
