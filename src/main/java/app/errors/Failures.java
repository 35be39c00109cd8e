package app.errors;

/** Throws for a broken precondition. */
public final class Failures {
    public static void raise(String a, Object b, String c, Object d) {
        // The four parts are joined in order. For example, raise("a", 1, "b", 2) gives the message
        // "a1b2".
        throw new IllegalArgumentException(a + b + c + d);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
