package app.futures;

import java.util.concurrent.Future;

/**
 * A future awaited by a suspended continuation.
 */
public interface ListenableResult extends Future {
}
