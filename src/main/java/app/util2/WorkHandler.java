/*
 * Handler subclass bound to the given looper, with or without a callback. The int constructor
 * makes the same call in both switch branches, so the value of i does not change the handler.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

public class WorkHandler extends Handler {
    public WorkHandler(Looper looper, int i) {
        super(looper);
        switch (i) {
            case 1:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public WorkHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public WorkHandler(Looper looper) {
        super(looper);
    }
}
