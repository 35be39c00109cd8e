package app.util;

/** Makes the atomic flag. */
public final class md_2 {
    public static pc.a_2 a(boolean initial) {
        return new pc.a_2(initial);
    }
}
