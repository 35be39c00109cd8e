// Stand-in for the camera engine (camera2 pipeline device manager, obfuscated): plain, keeps state only.
package app.relay;

public class y2_2 {
    public Actor e;

    public static final class Actor {
        public Object f;
    }

    public Object h(c3_2 event, coroutines.ExplicitContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object e(z2_2 event, coroutines.ExplicitContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object g(b3_2 event, coroutines.ExplicitContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object f(a3_2 event, coroutines.ExplicitContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
