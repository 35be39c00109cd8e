// Stand-in for the media engine's ExoPlayer, for its Builder: keeps what is set.
package androidx.media3.exoplayer;

public interface ExoPlayer {
    final class Builder {
        public final android.content.Context context;
        public boolean buildCalled;
        public inject.ValueSupplier loadControlSupplier;

        public Builder(android.content.Context context) {
            this.context = context;
        }
    }
}
