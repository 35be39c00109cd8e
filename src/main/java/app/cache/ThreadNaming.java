package app.cache;

/** Thread names of the camera pipe. */
public final class ThreadNaming {
    public static final String DEFAULT = "";

    public static String nameOf(String prefix, String name) {
        // Plain concatenation with no separator: nameOf("cam-", "1") gives "cam-1".
        return prefix + name;
    }
}
