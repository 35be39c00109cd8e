// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package errors;

public interface ErrorHandler {
    Object handle(streams.StreamCollector collector, Throwable error, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
