// Stand-in for PostHog's logger: one logger, reached as log or as a LogSink's write.
package core;

public interface Logger extends logging.LogSink {
    default void log(String message) {
        write(message);
    }
}
