// Stand-in for ML Kit's telemetry logger (second copy): app info, id task and dispatcher.
package ml;

public class RemoteClient {
    public static core.LanguageList languages;
    public String packageName;
    public String appVersion;
    public com.google.android.gms.tasks.Task idTask;
    public core.RemoteHost.Sdk sdk;
    public Object version;
    public core.RemoteHost.Dispatcher callback;
}
