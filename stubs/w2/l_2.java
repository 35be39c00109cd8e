// Stand-in for the media library's assertion and log helpers (obfuscated name kept).
package w2;

public final class l_2 {
    /** checkArgument with a message. */
    public static void b(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }


    public static void l(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object h(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void o(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
