// Stand-in for PostHog session replay's per-draw snapshot callback: plain, takes no snapshot.
package app.replay;

import android.view.View;

import app.capture.CaptureState;

/** The replay's per-draw callback for one decor view (the snapshot work itself is the SDK's). */
public class ViewCollector {
    public ViewCollector(Object bridge, View view, CaptureState state, int kind) {
    }

    public void collect() {
    }
}
