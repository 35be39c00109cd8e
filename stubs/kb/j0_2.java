// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class j0_2 {
    public final long a;
    public final long b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final java.util.List g;

    public j0_2(long a, long b, String c, String d, String e, String f, java.util.List g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
