// Stand-in for Kotlin's Function1 (renamed).
package functions;

public interface ValueFunction {
    Object invoke(Object value);

    default Object dispatch(Object value) {
        return invoke(value);
    }
}
