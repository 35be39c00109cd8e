package jb;

/** Wire enum; a() is its raw code. */
public enum d_2 {
    IMAGE, VIDEO;

    public static final Object Companion = new Object();

    public int a() {
        return ordinal();
    }
}
