// Stand-in for the media engine's ExoPlayer.Builder (obfuscated): keeps what is set.
package c3;

public final class m_2 {
    public final android.content.Context context;
    public boolean r;
    public inject.ValueSupplier f;

    public m_2(android.content.Context context) {
        this.context = context;
    }
}
