// Stand-in for Media3's MediaCodecInfo: its MIME type and whether it takes a format.
package codec;

public class CodecInfo {
    public String mimeType;
    public boolean supported;

    public boolean supports(player.TrackFormat format, boolean initial) {
        return supported;
    }
}
