// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package collectors;

// distinctUntilChanged: a value equivalent (by the function) to the last emitted one is dropped.
public final class AccumulatingCollector implements streams.StreamCollector {
    static final Object UNSET = new Object();
    public final refs.ValueRef ref;
    public final streams.StreamCollector downstream;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> fn;

    @SuppressWarnings("unchecked")
    public AccumulatingCollector(refs.ValueRef ref, streams.StreamCollector downstream, kotlin.jvm.functions.Function2<?, ?, ?> fn) {
        this.ref = ref;
        ref.value = UNSET;
        this.downstream = downstream;
        this.fn = (kotlin.jvm.functions.Function2<Object, Object, Object>) fn;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (ref.value != UNSET && Boolean.TRUE.equals(fn.invoke(ref.value, value))) {
            return kotlin.Unit.INSTANCE;
        }
        ref.value = value;
        return downstream.emit(value, continuation);
    }
}
