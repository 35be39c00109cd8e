// Stand-in for google_sign_in's result helper: replies with the error record.
package util;

public final class ResultReporter {
    public static void reportError(results.ResultCallback callback, Object error) {
        callback.onResult(error);
    }
}
