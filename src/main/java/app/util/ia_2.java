package app.util;

/**
 * Int arithmetic that fails on overflow.
 */
public final class ia_2 {

    public static int a(int x, int y) {
        return Math.addExact(x, y);
    }
}
