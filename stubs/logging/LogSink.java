// Stand-in for the PostHog SDK's logger interface.
package logging;

public interface LogSink {
    void write(String message);
}
