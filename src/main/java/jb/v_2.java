package jb;

/** Image selection options: max width, max height, quality. */
public final class v_2 {
    public final Double a;
    public final Double b;
    public final long c;

    public v_2(Double a, Double b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
