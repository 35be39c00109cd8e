// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes the future it belongs to.
package futures;

public final class Completer extends d1.h {
    public boolean set(Object v) {
        return a(v);
    }

    public boolean setException(Throwable error) {
        return c(error);
    }
}
