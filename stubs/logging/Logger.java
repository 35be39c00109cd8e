// Stand-in for Tink's outlined argument check: throws IllegalArgumentException with the message.
package logging;

public final class Logger {
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
