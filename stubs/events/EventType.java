// Stand-in for PostHog's event names.
package events;

public enum EventType {
    EXCEPTION("$exception");

    private final String name;

    EventType(String name) {
        this.name = name;
    }

    public String eventName() {
        return name;
    }
}
