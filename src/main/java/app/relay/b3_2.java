package app.relay;

/** Relay event that completes its job when handled. */
public class b3_2 extends g1_2 {
    /**
     * Not final, so it can be set after the event is made.
     */
    public kotlinx.coroutines.CompletableJob b;
}
