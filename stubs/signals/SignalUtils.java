// Stand-in for androidx.credentials' cancellation check (renamed).
package signals;

public final class SignalUtils {
    public static boolean isCancelled(android.os.CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
