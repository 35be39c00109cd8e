// Stand-in for the Kotlin runtime's check helper: throws.
package actions;

public final class Checks {
    public static void fail() {
        throw new IllegalStateException();
    }
}
