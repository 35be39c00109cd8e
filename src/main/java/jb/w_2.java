package jb;

/** Image picker message record; fields in wire order. */
public final class w_2 {
    public final v_2 a;

    public w_2(v_2 a) {
        this.a = a;
    }
}
