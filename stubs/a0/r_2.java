// Stand-in for Tink's AesCtrHmacAeadParameters builder (merged): X/Y/Z sizes, i0 hash, j0 variant.
package a0;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;

public class r_2 {
    public final int kind;
    public Object X, Y, Z, i0, j0;

    public r_2(int kind) {
        this.kind = kind;
    }

    public AesCtrHmacAeadParameters f() {
        return new AesCtrHmacAeadParameters(X, Y, Z, i0, j0);
    }
}
