// Stand-in for Google datatransport's TransportContext: the backend name.
package event;

public final class EventContext {
    public String backendName;
}
