// Stand-in for CameraX's camera error (obfuscated): carries its code.
package e0;

public class x0_2 extends Exception {
    public final int X;

    public x0_2(int code) {
        this.X = code;
    }
}
