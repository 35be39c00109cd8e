// Stand-in for atomicfu's AtomicFU factory functions.
package kotlinx.atomicfu;

public final class AtomicFU {
    public static AtomicBoolean atomic(boolean initial) {
        return new AtomicBoolean(initial);
    }
}
