package jb;

/** Image picker message record; fields in wire order. */
public final class GeneralOptions {
    public final Boolean a;
    public final Boolean b;
    public final Long c;

    public GeneralOptions(Boolean a, Boolean b, Long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
