// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package handlers;

public interface ValueTest {
    boolean test(Object value);
}
