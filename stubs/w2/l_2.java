// Stand-in for the media library's assertion and log helpers (obfuscated name kept).
package w2;

public final class l_2 {

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
