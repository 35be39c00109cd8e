// Stand-in for Kotlin's Function0 (renamed): a no-argument function.
package functions;

public interface Supplier {
    Object get();
}
