// Stand-in for CameraX's Futures.immediateFuture(null): an already completed future.
package futures;

import concurrent.ObservableFuture;

public final class ImmediateFutures {
    public static final ObservableFuture DONE = new ObservableFuture();

    static {
        DONE.complete(null);
    }
}
