// Stand-in for the install-referrer library's logger: android.util.Log, tag InstallReferrerClient.
package support;

public final class ReferrerLog {
    public static void verbose(String message) {
        android.util.Log.v("InstallReferrerClient", message);
    }

    public static void warn(String message) {
        android.util.Log.w("InstallReferrerClient", message);
    }
}
