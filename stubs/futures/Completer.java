// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes the future it belongs to.
package futures;

public final class Completer extends d1.h {
    public concurrent.ObservableFuture future;

    public boolean set(Object v) {
        if (!a(v)) return false;
        if (future != null) future.complete(v);
        return true;
    }

    public boolean setException(Throwable error) {
        return c(error);
    }
}
