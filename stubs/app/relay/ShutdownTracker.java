// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.relay;

import kotlinx.coroutines.CoroutineScope;

// One camera backend: its session and thread scopes, and the signal that its shutdown finished.
public class ShutdownTracker {
    public final Session session = new Session();
    public final Threads threads = new Threads();
    public kotlinx.coroutines.CompletableDeferred<Object> finished = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    public static class Session {
        public CoroutineScope sessionScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
    }

    public static class Threads {
        public CoroutineScope backgroundScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
