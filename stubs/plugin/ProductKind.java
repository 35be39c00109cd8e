// Stand-in for in_app_purchase's pigeon product type.
package plugin;

public enum ProductKind {
    INAPP, SUBS;

    public static final Object Companion = new Object();

    /** Raw wire code. */
    public int a() {
        return ordinal();
    }
}
