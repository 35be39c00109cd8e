package app.runtime;

/**
 * Fails a branch that no value can reach.
 */
public final class Logger {
    public static void unreachable() {
        // Always throws, so a caller reaching this has met a case with no matching branch.
        throw new IllegalStateException("No branch matched");
    }
}
