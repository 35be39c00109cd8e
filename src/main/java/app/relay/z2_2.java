package app.relay;

/** Relay event that carries one camera-pipe event. */
public class z2_2 extends g1_2 {
    /**
     * Final, so the carried event is fixed at construction.
     */
    public final y.a_2 event;

    public z2_2(y.a_2 event) {
        this.event = event;
    }
}
