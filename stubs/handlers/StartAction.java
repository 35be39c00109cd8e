// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package handlers;

public interface StartAction {
    Object run(streams.StreamCollector collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
