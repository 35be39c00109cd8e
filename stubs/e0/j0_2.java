// Stand-in for CameraX's merged use-case config builder (obfuscated): options map plus builder kind.
package e0;

public class j0_2 implements k0.m2_2 {
    public final int a;
    public final k0.i1_2 b;

    public j0_2(int a, k0.i1_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object b() {
        return new k0.d1_2(new java.util.HashMap<>(b));
    }
}
