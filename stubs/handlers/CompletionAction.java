// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package handlers;

public interface CompletionAction {
    Object run(streams.StreamCollector collector, Throwable cause, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
