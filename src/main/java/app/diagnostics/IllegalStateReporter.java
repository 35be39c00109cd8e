package app.diagnostics;

import android.util.Log;

/**
 * Reports a state that the code holds to be unexpected; the caller then goes on.
 */
public final class IllegalStateReporter {

    public static void report() {
        // Logs with a fresh exception to record the stack trace, but never throws it.
        Log.e("IllegalStateReporter", "Unexpected state", new IllegalStateException());
    }
}
