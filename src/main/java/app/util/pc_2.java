package app.util;

/** Preconditions. */
public final class pc_2 {
    public static void f(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }
}
