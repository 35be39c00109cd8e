// Stand-in for the media engine's AudioBecomingNoisyManager: registers no receiver.
package androidx.media3.exoplayer;

public final class AudioBecomingNoisyManager {
    public void setEnabled(boolean enabled) {
    }
}
