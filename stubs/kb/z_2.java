// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class z_2 {
    public final long a;
    public final long b;

    public z_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
