// Stand-in for Google datatransport's EventInternal: type only.
package event;

public class EventRecord {
}
