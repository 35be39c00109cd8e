// Stand-in for Play services' Preconditions: checkNotNull.
package a7;

public final class w_2 {
    public static Object f(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
