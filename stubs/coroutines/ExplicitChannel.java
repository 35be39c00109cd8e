// Stand-in for kotlinx.coroutines' Channel (renamed): trySend, and receive with the continuation
// passed explicitly.
package coroutines;

public interface ExplicitChannel {
    Object trySend(Object element);

    default Object receive(ExplicitContinuation continuation) {
        // Throws unless overridden; kotlinx's receive suspends until an element arrives.
        throw new UnsupportedOperationException();
    }
}
