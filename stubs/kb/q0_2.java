// Stand-in for in_app_purchase's pigeon recurrence mode; plain data.
package kb;

public enum q0_2 {
    FINITE_RECURRING, INFINITE_RECURRING, NON_RECURRING;

    public static final Object Companion = new Object();

    public int a() {
        return ordinal();
    }
}
