// Stand-in for kotlinx.coroutines' SendChannel (obfuscated).
package sc;

public interface h {
    Object h(Object element);

    /** Receives the next element (merged here). */
    default Object A(coroutines.ExplicitContinuation continuation) {
        throw new UnsupportedOperationException();
    }
}
