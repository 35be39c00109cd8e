// Stand-in for in_app_purchase's pigeon pricing phase; plain data.
package kb;

public final class d0_2 {
    public final long a;
    public final q0_2 b;
    public final long c;
    public final String d;
    public final String e;
    public final String f;

    public d0_2(long a, q0_2 b, long c, String d, String e, String f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
