package app.relay;

/** Relay handler; its actor's channel f receives the events. */
public class y2_2 {
    public Actor e;

    public static final class Actor {
        public Object f;
    }

    public final java.util.List<Object> handled = new java.util.ArrayList<>();

    public Object h(c3_2 event, vb.c_2 continuation) {
        handled.add(event);
        return kotlin.Unit.INSTANCE;
    }

    public Object e(z2_2 event, vb.c_2 continuation) {
        handled.add(event);
        return kotlin.Unit.INSTANCE;
    }

    public Object g(b3_2 event, vb.c_2 continuation) {
        handled.add(event);
        return kotlin.Unit.INSTANCE;
    }

    public Object f(a3_2 event, vb.c_2 continuation) {
        handled.add(event);
        return kotlin.Unit.INSTANCE;
    }
}
