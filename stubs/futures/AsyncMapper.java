// Stand-in for Guava's AsyncFunction: maps a value to a future.
package futures;

public interface AsyncMapper {
    concurrent.ObservableFuture apply(Object o);
}
