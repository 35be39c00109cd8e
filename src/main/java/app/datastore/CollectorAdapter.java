package app.datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hands each emitted value on to the wrapped collector. */
public final class CollectorAdapter implements streams.StreamCollector {
    public final app.flow.Collector collector;
    public final int kind;

    public CollectorAdapter(app.flow.Collector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // Passes the continuation through and returns the collector's result unchanged, so
        // suspension reaches the caller.
        return collector.emit(value, continuation);
    }
}
