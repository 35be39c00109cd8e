// Stand-in for ML Kit's GmsLogger.
package parcel;

public class Logger {
    public void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
