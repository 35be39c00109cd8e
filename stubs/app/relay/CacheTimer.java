// Stand-in for the camera engine (camera2 pipeline relay manager): plain, keeps state only.
package app.relay;

public class CacheTimer {
}
