// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package integration;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public class RequestController {
    public final Worker worker = new Worker();

    public static Worker workerOf(RequestController controller) {
        return controller.worker;
    }

    public static class Worker {
        public final java.util.List<Object> submitted = new java.util.ArrayList<>();

        public Deferred<Object> submitAsync(java.util.Map<?, ?> parameters, RequestOptions options, config.RequestConfig config) {
            submitted.add(parameters);
            return CompletableDeferredKt.CompletableDeferred(parameters);
        }

        public Deferred<Object> updateAsync(java.util.Map<?, ?> parameters, RequestOptions options, config.RequestConfig config) {
            submitted.add(parameters);
            return CompletableDeferredKt.CompletableDeferred(parameters);
        }

        public Deferred<Object> submitListsAsync(java.util.List<?> a, java.util.List<?> b, java.util.List<?> c) {
            submitted.add(a);
            return CompletableDeferredKt.CompletableDeferred(a);
        }
    }
}
