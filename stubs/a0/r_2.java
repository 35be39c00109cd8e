// Stand-in for Tink's AesCtrHmacAeadParameters builder (merged): X/Y/Z sizes, i0 hash, j0 variant.
package a0;

public class r_2 {
    public final int kind;
    public Object X, Y, Z, i0, j0;

    public r_2(int kind) {
        this.kind = kind;
    }

    public l8.k_2 f() {
        return new l8.k_2(X, Y, Z, i0, j0);
    }
}
