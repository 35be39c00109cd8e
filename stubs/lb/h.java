// Stand-in for shared_preferences' pigeon options (file name, use data store); plain data.
package lb;

public final class h {
    public final String a;
    public final boolean b;

    public h(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
