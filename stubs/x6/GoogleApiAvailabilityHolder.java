// Stand-in for the Play services availability singleton.
package x6;

public final class GoogleApiAvailabilityHolder {
    public static final e_2 instance = new e_2();
}
