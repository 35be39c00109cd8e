package app.diagnostics;

/**
 * Reports a state that the code holds to be unreachable.
 */
public final class IllegalStateReporter {

    public static void report() {
        throw new IllegalStateException();
    }
}
