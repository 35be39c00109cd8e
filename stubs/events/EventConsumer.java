// Stand-in for Media3's ListenerSet.Event: delivers one event to a listener.
package events;

public interface EventConsumer {
    void consume(Object listener);
}
