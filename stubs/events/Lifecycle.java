// Stand-in for PostHog's integration interface.
package events;

public interface Lifecycle {
    void start(EventSink sink);

    void setEnabled(boolean enabled);

    void stop();
}
