package jb;

/**
 * Pairs an r_2 with a mode number telling o_2 which completion path to take.
 */
public final class m_2 {
    public final int a;
    public final r_2 b;

    public m_2(r_2 imagePickerDelegate, int mode) {
        this.a = mode;
        this.b = imagePickerDelegate;
    }
}
