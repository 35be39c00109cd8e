// Stand-in for the media engine's DefaultLoadControl: the argument check, and the values.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class DefaultLoadControl implements playback.PlaybackComponent {
    public final DefaultAllocator allocator;
    public final int bufferForPlaybackMs;

    public DefaultLoadControl(DefaultAllocator allocator, int bufferForPlaybackMs) {
        this.allocator = allocator;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
    }

    public static void assertGreaterOrEqual(int value1, int value2, String name1, String name2) {
        if (value1 < value2) throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
    }
}
