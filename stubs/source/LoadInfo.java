// Stand-in for Media3's LoadEventInfo: a marker.
package source;

public class LoadInfo {
}
