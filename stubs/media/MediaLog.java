// Stand-in for media3 internals (extension loader, atomic file output): minimal working versions.
package media;

public final class MediaLog {
    public static void warn(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
