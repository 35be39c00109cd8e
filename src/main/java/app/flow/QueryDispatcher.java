package app.flow;

/** A flow: collecting it sends its values to a collector. */
public interface QueryDispatcher {
    /**
     * Suspends while collecting. Each value goes to collector.emit in flow order.
     */
    Object collectValues(Collector collector, app.continuation.ContinuationHandle continuation);
}
