package jb;

/**
 * Pairs an ImagePickerDelegate with a mode number telling o_2 which completion path to take.
 */
public final class m_2 {
    public final int a;
    public final ImagePickerDelegate b;

    public m_2(ImagePickerDelegate imagePickerDelegate, int mode) {
        this.a = mode;
        this.b = imagePickerDelegate;
    }
}
