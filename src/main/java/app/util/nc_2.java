package app.util;

import android.os.Looper;

/** Thread checks. */
public final class nc_2 {
    /** Fails unless called on the main thread. */
    public static void a() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
