// Stand-in for in_app_purchase's pigeon purchase state; plain data.
package app.billing;

public enum PurchaseState {
    UNSPECIFIED, PURCHASED, PENDING;

    public static final Object Companion = new Object();

    public int a() {
        return ordinal();
    }
}
