// Stand-in for the media engine's AudioFocusManager (obfuscated): always grants focus.
package c3;

public final class d_2 {
    public Object c;

    public void a() {
    }

    public void b(int state) {
    }

    public int c(int playbackState, boolean playWhenReady) {
        return 1;
    }
}
