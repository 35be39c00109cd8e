// Stand-in for Play services' call-options metadata; plain holder.
package y6;

public class g_2 {
    public final int a, b, c;
    public final boolean d;

    public g_2(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
