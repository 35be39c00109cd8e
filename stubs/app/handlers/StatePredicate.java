// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.handlers;

import app.relay.ClosedState;
import app.relay.FailedState;
import app.relay.ReadyState;

// A suspend (state) -> Boolean: kind 2 accepts a ready or closed device, kind 4 any settled state.
public class StatePredicate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public StatePredicate(int arity, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        return state instanceof ReadyState || state instanceof ClosedState || (kind == 4 && state instanceof FailedState);
    }
}
