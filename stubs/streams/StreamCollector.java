// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package streams;

public interface StreamCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
