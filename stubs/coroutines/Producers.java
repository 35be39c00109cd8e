// Stand-in for kotlinx.coroutines' awaitClose: suspends until the producer closes, then
// runs onClose. The real one needs kotlinx's own ProducerScope, which ExplicitProducerScope is not.
package coroutines;

public final class Producers {
    public static Object awaitClose(Object producer, camera.UnregisterAvailabilityCallback onClose, kotlin.coroutines.Continuation<Object> continuation) {
        ExplicitProducerScope scope = (ExplicitProducerScope) producer;
        synchronized (scope) {
            if (!scope.closed) {
                scope.onClose = () -> {
                    onClose.run();
                    continuation.resumeWith(kotlin.Unit.INSTANCE);
                };
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        onClose.run();
        return kotlin.Unit.INSTANCE;
    }
}
