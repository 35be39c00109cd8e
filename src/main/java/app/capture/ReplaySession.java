/*
 * Groups a draw listener, a wireframe source and the capture state for one replay session. It
 * starts with nothing sent, not closed and no wireframe.
 */
package app.capture;

import com.posthog.internal.replay.RRWireframe;

public final class ReplaySession {
    public final MaskDrawListener listener;
    public final CaptureState options;
    public boolean sentFirst;
    public boolean sentFull;
    public final app.replay.WireframeSource wireframeSource;
    public RRWireframe wireframe;
    public boolean closed;

    public ReplaySession(MaskDrawListener listener, app.replay.WireframeSource wireframeSource, CaptureState options) {
        this.listener = listener;
        this.wireframeSource = wireframeSource;
        this.sentFirst = false;
        this.sentFull = false;
        this.closed = false;
        this.wireframe = null;
        this.options = options;
    }
}
