// Stand-in for ML Kit's shared logger holder.
package util;

public final class Diagnostics {
    public static parcel.Logger logger = new parcel.Logger();
}
