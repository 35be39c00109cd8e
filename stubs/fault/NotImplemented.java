// Stand-in for a Kotlin TODO() of the camera pipe: throws.
package fault;

public final class NotImplemented {
    public static void raise() {
        throw new UnsupportedOperationException("An operation is not implemented.");
    }
}
