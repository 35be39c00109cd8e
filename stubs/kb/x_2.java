// Stand-in for in_app_purchase's pigeon enum; plain data.
package kb;

public enum x_2 {
    ;

    public static final Object Companion = new Object();

    public int a() {
        return ordinal();
    }
}
