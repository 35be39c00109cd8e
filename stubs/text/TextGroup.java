// Stand-in for Media3's CueGroup: a marker.
package text;

public class TextGroup {
}
