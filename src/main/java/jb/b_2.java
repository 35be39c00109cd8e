package jb;

/** Image picker message record; fields in wire order. */
public final class b_2 {
    public final d_2 a;
    public final a_2 b;
    public final java.util.List c;

    public b_2(d_2 a, a_2 b, java.util.List c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
