// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class y_2 {
    public final x_2 a;
    public final String b;

    public y_2(x_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
