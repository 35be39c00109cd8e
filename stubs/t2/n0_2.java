// Stand-in for media3's TrackGroup: its track type.
package t2;

public class n0_2 {
    public int c;
}
