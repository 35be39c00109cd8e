// Stand-in for androidx.concurrent's CallbackToFutureAdapter.getFuture: a future and its completer.
package util;

import concurrent.ObservableFuture;
import futures.Completer;

public final class FutureAdapters {
    public static ObservableFuture create(completer.FutureResolver resolver) {
        Completer completer = new Completer();
        completer.future = new ObservableFuture();
        // An exception here escapes, unlike CallbackToFutureAdapter, which fails the future.
        resolver.shutdownOrDeinit(completer);
        return completer.future;
    }
}
