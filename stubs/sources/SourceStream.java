// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package sources;

public interface SourceStream extends streams.Stream {
}
