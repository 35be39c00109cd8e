// Stand-in for the Flutter plugins' bundled flow operator internals (kotlinx.coroutines flow): working minimal versions.
package streams;

import kotlin.coroutines.Continuation;

// The two helpers are suspend functions called as statics from Kotlin: Kotlin only sees a Java
// method as suspending when it is an instance method, so each is a static field with invoke().
public final class StreamSupport {
    public interface SafeInvoker {
        Object invoke(StreamCollector collector, handlers.CompletionAction action, Throwable cause, Continuation<? super kotlin.Unit> continuation);
    }

    public interface ErrorCatcher {
        Object invoke(Stream upstream, StreamCollector collector, Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Runs the action; its own failure is added to the cause as suppressed.
    public static final SafeInvoker invokeSafely = (collector, action, cause, continuation) -> {
        try {
            return action.run(collector, cause, continuation);
        } catch (Throwable t) {
            if (cause != null && cause != t) {
                cause.addSuppressed(t);
                throw StreamSupport.<RuntimeException>rethrow(cause);
            }
            throw StreamSupport.<RuntimeException>rethrow(t);
        }
    };

    // Collects the upstream and returns its failure (null when it completed); failures of the
    // downstream collector are thrown again.
    public static final ErrorCatcher catchErrors = (upstream, collector, continuation) -> {
        Throwable[] downstream = new Throwable[1];
        try {
            Object r = upstream.invokeSuspend((value, cont) -> {
                try {
                    return collector.emit(value, cont);
                } catch (Throwable t) {
                    downstream[0] = t;
                    throw StreamSupport.<RuntimeException>rethrow(t);
                }
            }, continuation);
            return r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : null;
        } catch (Throwable t) {
            // Rethrows only the downstream's own failure; kotlinx's catch also rethrows a
            // cancellation of the collecting coroutine instead of returning it.
            if (t == downstream[0]) {
                throw StreamSupport.<RuntimeException>rethrow(t);
            }
            return t;
        }
    };
}
