// Stand-in for the HLS data source factory lambda (obfuscated): the player it serves.
package o1;

public final class h {
    public final Object player;
    /** Play Billing holder role (merged here): the held value. */
    public Object X;

    public h(Object player) {
        this.player = player;
    }
}
