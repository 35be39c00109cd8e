// Stand-in for the media engine's AudioFocusManager: always grants focus.
package androidx.media3.exoplayer;

public final class AudioFocusManager {
    public Object playerControl;

    public void abandonAudioFocusIfHeld() {
    }

    public void setAudioFocusState(int audioFocusState) {
    }

    /**
     * Always 1 in this stub, whatever the state or focus; the real manager answers from the
     * current focus.
     */
    public int updateAudioFocus(int playbackState, boolean playWhenReady) {
        return 1;
    }
}
