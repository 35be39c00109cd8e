// Stand-in for PostHog replay's capture options (renamed): a mutable holder.
package replay;

public class CaptureOptions {
    public long throttleDelayMs = 1000L;
    public boolean captureTouches = true;
    public boolean verifyMaskAlignment;
    public boolean maskAllTexts = true;
    public boolean maskAllImages = true;
    public float screenshotScale = 1.0F;
    public int compressionQuality = 30;
    public PixelFormat colorMode = PixelFormat.ARGB_8888;
}
