// Stand-in for the camera engine (camera2 pipeline relay manager): plain, keeps state only.
package state;

public enum RelayState {
    IDLE, RUNNING, LISTENING
}
