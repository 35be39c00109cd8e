package app.core2;

import java.util.concurrent.Future;

/**
 * A future whose completion can be observed (ListenableFuture role).
 */
public interface ObservableFuture extends Future {
}
