package app.replay;

import android.view.View;

import app.capture.CaptureState;

/** The replay's per-draw callback for one decor view (the snapshot work itself is the SDK's). */
public class ViewCollector {
    public final View view;
    public final CaptureState state;

    public ViewCollector(Object bridge, View view, CaptureState state, int kind) {
        this.view = view;
        this.state = state;
    }

    public void collect() {
    }
}
