// Stand-in for Media3's MediaCodecUtil.getAlternativeCodecMimeType: keeps the alias on the format.
package codec;

public final class MimeAliases {
    public static String alternateOf(player.TrackFormat format) {
        return format.alternateMimeType;
    }
}
