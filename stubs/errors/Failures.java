// Stand-in for the Kotlin runtime's failure helper: throws.
package errors;

public final class Failures {
    public static void unsupported() {
        throw new IllegalArgumentException();
    }
}
