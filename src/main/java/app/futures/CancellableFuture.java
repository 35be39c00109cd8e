package app.futures;

import java.util.concurrent.Future;

/**
 * A future canceled on timeout.
 */
public interface CancellableFuture extends Future {
}
