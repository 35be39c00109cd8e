// Stand-in for androidx.core's trace-section name helper.
package app.util;

public final class cc_2 {
    public static String c(String name) {
        return name;
    }
}
