// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package camera;

public interface UpstreamSource extends streams.Stream {
}
