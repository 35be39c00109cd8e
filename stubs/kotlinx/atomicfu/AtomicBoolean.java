// Stand-in for atomicfu's AtomicBoolean.
package kotlinx.atomicfu;

public class AtomicBoolean {
    public final java.util.concurrent.atomic.AtomicBoolean value;

    public AtomicBoolean(boolean initial) {
        value = new java.util.concurrent.atomic.AtomicBoolean(initial);
    }

    public final boolean compareAndSet(boolean expect, boolean update) {
        return value.compareAndSet(expect, update);
    }

    public final boolean getValue() {
        return value.get();
    }
}
