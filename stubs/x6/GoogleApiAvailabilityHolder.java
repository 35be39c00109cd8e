// Stand-in for the Play services availability singleton.
package x6;

public final class GoogleApiAvailabilityHolder {
    public static final GoogleApiAvailability instance = new GoogleApiAvailability();
}
