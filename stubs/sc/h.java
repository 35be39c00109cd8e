// Stand-in for kotlinx.coroutines' SendChannel (obfuscated).
package sc;

public interface h {
    Object h(Object element);

    /** Receives the next element (merged here). */
    default Object A(vb.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
