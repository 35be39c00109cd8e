// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class c0_2 {
    public final boolean a;

    public c0_2(boolean a) {
        this.a = a;
    }
}
