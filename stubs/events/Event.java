// Stand-in for a library's event type: type only.
package events;

public class Event {
}
