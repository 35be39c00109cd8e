package app.bridge;

/** The scanner's device orientation; one constant per surface rotation. */
public enum OrientationInfo {
    PORTRAIT_UP,
    PORTRAIT_DOWN,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT
}
