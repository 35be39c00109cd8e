// Stand-in for CameraX's ListFuture: its completer slot.
package p0;

public class i_2 {
    public d1.h k0;
}
