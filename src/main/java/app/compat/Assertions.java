package app.compat;

/**
 * Argument and state checks that throw when a condition does not hold.
 */
public final class Assertions {

    /**
     * Both checks throw without a message, so the stack trace is the only detail.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
