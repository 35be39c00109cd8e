/*
 * Immutable pair of two strings, kept in order as a and b.
 */
package jb;

public final class q_2 {
    public final String a;
    public final String b;

    public q_2(String first, String second) {
        this.a = first;
        this.b = second;
    }
}
