// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class a0_2 {
    public final long a;
    public final String b;
    public final String c;

    public a0_2(String b, long a, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
