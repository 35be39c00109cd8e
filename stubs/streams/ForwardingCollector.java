// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package streams;

public final class ForwardingCollector implements StreamCollector {
    public final handlers.ValueTest test;
    public final camera.Transform transform;
    public final StreamCollector downstream;

    public ForwardingCollector(int kind, handlers.ValueTest test, StreamCollector downstream) {
        this.test = test;
        this.transform = null;
        this.downstream = downstream;
    }

    public ForwardingCollector(StreamCollector downstream, camera.Transform transform) {
        this.test = null;
        this.transform = transform;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (transform != null) {
            return downstream.emit(transform.apply(value), continuation);
        }
        if (!test.test(value)) {
            throw new checked.AbortException(this);
        }
        return downstream.emit(value, continuation);
    }
}
