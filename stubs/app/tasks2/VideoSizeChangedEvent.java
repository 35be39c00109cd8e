// Stand-in for the media engine's video-size-changed event (ExoPlayer internals): holds the size.
package app.tasks2;

import app.config.ConfigHolder;

public final class VideoSizeChangedEvent {
    public final ConfigHolder size;

    public VideoSizeChangedEvent(ConfigHolder size) {
        this.size = size;
    }
}
