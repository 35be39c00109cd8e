// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class e0_2 {
    public final String a;
    public final String b;
    public final String c;
    public final plugin.ProductKind d;
    public final String e;
    public final a0_2 f;
    public final java.util.List g;
    public final java.util.List h;

    public e0_2(String a, String b, String c, plugin.ProductKind d, String e, a0_2 f, java.util.List g, java.util.List h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
