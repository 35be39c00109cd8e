// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class f0_2 {
    public final app.billing.ValueTriple a;
    public final java.util.List b;
    public final java.util.List c;

    public f0_2(app.billing.ValueTriple a, java.util.List b, java.util.List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
