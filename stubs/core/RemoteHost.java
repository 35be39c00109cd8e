// Stand-in for ML Kit's telemetry logger (first copy): app info, id task and dispatcher.
package core;

public class RemoteHost {
    public static LanguageList languages;
    public String packageName;
    public String appVersion;
    public com.google.android.gms.tasks.Task idTask;
    public Sdk sdk;
    public Object version;
    public Dispatcher callback;

    public interface Sdk {
        String getMlSdkInstanceId();
    }

    public interface Dispatcher {
        void dispatch(Object component);
    }
}
