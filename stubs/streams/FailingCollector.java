// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package streams;

public final class FailingCollector implements StreamCollector {
    public final Throwable e;

    public FailingCollector(Throwable e) {
        this.e = e;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw StreamSupport.<RuntimeException>rethrow(e);
    }
}
