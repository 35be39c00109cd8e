package app.auth.parcel;

/**
 * Argument checks that fail with NullPointerException / IllegalArgumentException.
 */
public final class TaskPreconditions {
    /**
     * Returns the value so the check can wrap an assignment.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static Object checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Null and empty both throw IllegalArgumentException, and a whitespace-only string passes.
     */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
