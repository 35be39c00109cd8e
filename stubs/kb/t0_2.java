// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class t0_2 {
    public final String a;
    public final String b;
    public final String c;
    public final java.util.List d;
    public final java.util.List e;
    public final z_2 f;

    public t0_2(String a, String b, String c, java.util.List d, java.util.List e, z_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
