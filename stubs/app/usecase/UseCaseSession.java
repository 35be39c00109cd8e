// Stand-in for the camera engine (CameraX camera2 pipeline): plain, keeps state only.
package app.usecase;

import java.util.concurrent.atomic.AtomicBoolean;

public class UseCaseSession {
    public final Threading threading = new Threading();
    public final kotlin.Lazy<SurfaceManager> surfaceManager = kotlin.LazyKt.lazyOf(new SurfaceManager());

    public static class Threading {
        public final Guard closeGuard = new Guard();
        public final Executor executor = new Executor();

        public Executor executor() {
            return executor;
        }
    }

    public static class Guard {
        final AtomicBoolean claimed = new AtomicBoolean();

        public boolean tryClaim() {
            return claimed.compareAndSet(false, true);
        }
    }

    public static class Executor {
        public int closes;

        public void close() {
            closes++;
        }
    }

    public static class Registry {
        public int resets;

        public void reset() {
            resets++;
        }
    }

    public static class SurfaceManager {
        public final Object lock = new Object();
        public kotlinx.coroutines.CompletableDeferred<kotlin.Unit> stopSignal;
        public kotlinx.coroutines.Job setupJob;
        public final Registry registry = new Registry();
        public Object activeRequest;

        // Stopping completes at once here.
        public void beginStop() {
            stopSignal.complete(kotlin.Unit.INSTANCE);
        }
    }
}
