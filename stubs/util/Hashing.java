// Stand-in for the library's string hash helper: String.hashCode.
package util;

public final class Hashing {
    public static int hashOf(String s) {
        return s.hashCode();
    }
}
