// Stand-in for Media3's Format as codec selection reads it.
package player;

public class TrackFormat {
    public String sampleMimeType;
    public String alternateMimeType;
}
