// Stand-in for Tink's parameters Variant (merged): TINK, CRUNCHY, NO_PREFIX.
package l8;

public final class j_2 {
    public static final j_2 TINK = new j_2("TINK");
    public static final j_2 CRUNCHY = new j_2("CRUNCHY");
    public static final j_2 j = new j_2("NO_PREFIX");
    public final String name;

    private j_2(String name) {
        this.name = name;
    }

    @Override public String toString() {
        return name;
    }
}
