// Stand-in for Google datatransport's persist-event step: keeps what it would store.
package media;

public final class StoreEventTask {
    public final transport.TransportScheduler scheduler;
    public final event.EventContext context;
    public final event.EventRecord record;

    public StoreEventTask(transport.TransportScheduler scheduler, event.EventContext context, event.EventRecord record, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.record = record;
    }
}
