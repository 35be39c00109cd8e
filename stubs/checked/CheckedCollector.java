// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package checked;

public final class CheckedCollector implements streams.StreamCollector {
    public final streams.StreamCollector downstream;
    public final kotlin.coroutines.CoroutineContext context;

    public CheckedCollector(streams.StreamCollector downstream, kotlin.coroutines.CoroutineContext context) {
        this.downstream = downstream;
        this.context = context;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlinx.coroutines.JobKt.ensureActive(context);
        return downstream.emit(value, continuation);
    }

    public void release() {
    }
}
