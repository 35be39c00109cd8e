package app.replay;

import android.view.ViewTreeObserver;

import app.capture.CaptureState;

/** The replay's layout listener for one decor view. */
public final class WireframeSource implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The capture state for the one decor view this listener observes.
     */
    public final CaptureState state;

    public WireframeSource(CaptureState state) {
        this.state = state;
    }

    @Override
    public final void onGlobalLayout() {
    }
}
