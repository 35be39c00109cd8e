// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package integration;

public class SessionController {
    public boolean prepared;

    public static kotlinx.coroutines.Deferred<Object> prepare(SessionController session, RequestOptions options, java.util.Map<?, ?> parameters, config.RequestConfig config) {
        session.prepared = true;
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(kotlin.Unit.INSTANCE);
    }
}
