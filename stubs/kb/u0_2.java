// Stand-in for in_app_purchase's pigeon record; plain data.
package kb;

public final class u0_2 {
    public final String a;

    public u0_2(String a) {
        this.a = a;
    }
}
