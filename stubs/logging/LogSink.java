// Stand-in for the PostHog SDK's logger interface.
package logging;

public interface LogSink {
    void write(String message);

    // The SDK's code calls the logger both as write and as log.
    default void log(String message) {
        write(message);
    }
}
