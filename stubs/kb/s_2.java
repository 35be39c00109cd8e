// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class s_2 {
    public final String a;
    public final s0 b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;

    public s_2(String a, s0 b, String c, String d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
