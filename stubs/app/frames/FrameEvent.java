// Stand-in for the camera's surface-output event (CameraX processing): holds its output.
package app.frames;

import app.preview.PreviewRequest;

public final class FrameEvent {
    public final PreviewRequest output;

    public FrameEvent(PreviewRequest output) {
        this.output = output;
    }
}
