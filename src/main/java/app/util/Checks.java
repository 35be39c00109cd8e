package app.util;

/** Null checks that throw with a message. */
public final class Checks {
    /**
     * The message comes first, then the value being checked.
     */
    public static void notNull(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void requireNonNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
