// Stand-in for shared_preferences' pigeon StringListResult; plain data.
package lb;

public final class f0_2 {
    public final String a;
    public final d0_2 b;

    public f0_2(String a, d0_2 b) {
        this.a = a;
        this.b = b;
    }
}
