// Stand-in for the media engine's DefaultLoadControl (obfuscated): the argument check, and the values.
package c3;

public final class j_2 implements playback.PlaybackComponent {
    public final q3.d_2 allocator;
    public final int bufferForPlaybackMs;

    public j_2(q3.d_2 allocator, int bufferForPlaybackMs) {
        this.allocator = allocator;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
    }

    public static void a(int value, int min, String name, String minName) {
        if (value < min) throw new IllegalArgumentException(name + " cannot be less than " + minName);
    }
}
