// Stand-in for androidx.core's HandlerExecutor helper (obfuscated): rejects work on a quitting looper.
package i;

import android.os.Handler;
import java.util.concurrent.RejectedExecutionException;

public final class e0_2 {
    public static void p(Handler handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }
}
