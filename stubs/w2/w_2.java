// Stand-in for the media library's Util (obfuscated): SDK level, device string, ms to us.
package w2;

public final class w_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
    public static final String e = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + a;

    public static long G(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
