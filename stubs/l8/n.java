// Stand-in for Tink's AES key builders (merged: EAX, GCM, GCM-SIV): Y = key material, Z = id, i0 = parameters.
package l8;

public class n {
    public final int kind;
    public Object Y;
    public Object Z;
    public Object i0;

    public n(int kind) {
        this.kind = kind;
    }

    public k8.c_2 E() {
        // No checks here, while Tink's build throws on missing parameters or key material.
        return new k8.c_2(i0, Y, null, (Integer) Z);
    }

    public k8.c_2 F() {
        return E();
    }

    public k8.c_2 G() {
        return E();
    }
}
