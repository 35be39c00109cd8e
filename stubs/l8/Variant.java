// Stand-in for Tink's parameters Variant (merged): TINK, CRUNCHY, NO_PREFIX.
package l8;

public final class Variant {
    public static final Variant TINK = new Variant("TINK");
    public static final Variant CRUNCHY = new Variant("CRUNCHY");
    public static final Variant NO_PREFIX = new Variant("NO_PREFIX");
    public final String name;

    private Variant(String name) {
        this.name = name;
    }

    @Override public String toString() {
        return name;
    }
}
