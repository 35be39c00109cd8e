// Stand-in for CameraX's CameraXExecutors.directExecutor(): runs at once on the caller's thread.
package util;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    public static Executor get() {
        return Runnable::run;
    }
}
