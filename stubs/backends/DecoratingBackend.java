// Stand-in for Google datatransport's backend that decorates events.
package backends;

public interface DecoratingBackend extends backend.TransportBackend {
    event.EventRecord decorate(event.EventRecord record);
}
