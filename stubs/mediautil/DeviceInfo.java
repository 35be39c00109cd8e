// Stand-in for the media library's Util.SDK_INT.
package mediautil;

public final class DeviceInfo {
    public static final int sdkLevel = android.os.Build.VERSION.SDK_INT;
}
