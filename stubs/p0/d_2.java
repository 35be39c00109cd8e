// Stand-in for CameraX's FutureChain: its completer slot.
package p0;

public class d_2 {
    public d1.h Y;
}
