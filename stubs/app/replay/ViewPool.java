// Stand-in for PostHog session replay's throttled window snapshot callback: plain, takes no snapshot.
package app.replay;

import android.view.View;
import android.view.Window;

import app.capture.CaptureState;

/** The replay's throttled snapshot callback for one window (the snapshot work itself is the SDK's). */
public class ViewPool implements Runnable {
    public ViewPool(Object bridge, CaptureState state, View view, Window window) {
    }

    @Override
    public void run() {
    }
}
