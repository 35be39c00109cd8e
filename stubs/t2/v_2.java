// Stand-in for the media engine's MediaItem (obfuscated).
package t2;

public final class v_2 {
    public final String mediaId;
    public final s_2 b;

    public v_2(String mediaId, p_2 clipping, s_2 localConfiguration, r_2 live, y_2 metadata, t_2 requestMetadata) {
        this.mediaId = mediaId;
        this.b = localConfiguration;
    }
}
