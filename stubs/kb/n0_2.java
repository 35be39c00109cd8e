// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class n0_2 {
    public final app.billing.ValueTriple a;
    public final java.util.List b;

    public n0_2(app.billing.ValueTriple a, java.util.List b) {
        this.a = a;
        this.b = b;
    }
}
