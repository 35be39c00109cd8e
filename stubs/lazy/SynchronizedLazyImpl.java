// Stand-in for Kotlin's SynchronizedLazyImpl, a private class there: keeps the initializer.
package lazy;

public final class SynchronizedLazyImpl {
    public final Object initializer;

    public SynchronizedLazyImpl(Object initializer) {
        this.initializer = initializer;
    }
}
