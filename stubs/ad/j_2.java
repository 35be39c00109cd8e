// Stand-in for Tink's AesCtrHmacAeadKey builder (merged): Y parameters, Z AES key, i0 HMAC key, j0 id.
package ad;

public class j_2 {
    public final int kind;
    public Object Y, Z, i0, j0;

    public j_2(int kind, boolean flag) {
        this.kind = kind;
    }

    public j_2(android.graphics.Typeface typeface, Object metadata) {
        this.kind = -1;
        this.Y = typeface;
        this.Z = metadata;
    }

    public k8.c_2 p() {
        return new k8.c_2(Y, Z, i0, (Integer) j0);
    }
}
