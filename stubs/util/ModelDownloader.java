// Stand-in for ML Kit's model downloader: id task, name, prefs and dispatcher.
package util;

public class ModelDownloader {
    public core.RemoteHost.Dispatcher callback;
    public com.google.android.gms.tasks.Task downloadTask;
    public String modelName;
    public com.google.mlkit.common.sdkinternal.SharedPrefManager prefManager;

    public Object createKey(String name, String key) {
        return name + ":" + key;
    }
}
