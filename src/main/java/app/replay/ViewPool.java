package app.replay;

import android.view.View;
import android.view.Window;

import app.capture.CaptureState;

/** The replay's throttled snapshot callback for one window (the snapshot work itself is the SDK's). */
public class ViewPool implements Runnable {
    public final CaptureState state;
    public final View view;
    public final Window window;

    public ViewPool(Object bridge, CaptureState state, View view, Window window) {
        this.state = state;
        this.view = view;
        this.window = window;
    }

    @Override
    public void run() {
    }
}
