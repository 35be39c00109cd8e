// Stand-in for the media engine's Format (ExoPlayer): its size only.
package app.media;

public final class Format {
    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
