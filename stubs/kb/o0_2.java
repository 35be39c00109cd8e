// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class o0_2 {
    public final String a;
    public final plugin.ProductKind b;

    public o0_2(String a, plugin.ProductKind b) {
        this.a = a;
        this.b = b;
    }
}
