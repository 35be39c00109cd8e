// Stand-in for the install-referrer library's state check: throws IllegalStateException.
package checks;

public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
