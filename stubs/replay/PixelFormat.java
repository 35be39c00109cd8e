// Stand-in for PostHog replay's screenshot pixel format (renamed).
package replay;

public enum PixelFormat {
    RGB_565,
    ARGB_8888
}
