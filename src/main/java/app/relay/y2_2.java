package app.relay;

/** Relay handler; its actor's channel f receives the events. */
public class y2_2 {
    public Actor e;

    public static final class Actor {
        public Object f;
    }
}
