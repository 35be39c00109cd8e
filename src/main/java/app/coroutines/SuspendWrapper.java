package app.coroutines;

import kotlin.jvm.functions.Function2;

/** A suspend transform (value, continuation) that runs the wrapped one. */
public final class SuspendWrapper implements Function2 {
    public final Function2 transform;
    public final int kind;

    public SuspendWrapper(Function2 transform, Object completion, int kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Passes value and continuation straight through; kind is stored alongside but does not
        // change the call.
        return transform.invoke(value, continuation);
    }
}
