// Stand-in for Kotlin's SynchronizedLazyImpl (obfuscated): keeps the initializer.
package rb;

public final class j_2 {
    public final Object initializer;

    public j_2(Object initializer) {
        this.initializer = initializer;
    }
}
