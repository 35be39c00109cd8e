// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package streams;

public interface Stream {
    Object invokeSuspend(StreamCollector collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
