// Stand-in for ML Kit's download options: plain fields.
package util;

public class DownloadOptions {
    public com.google.mlkit.common.sdkinternal.ModelType modelType;
    public Object modelVersion;
    public Object deviceType;
    public int retryCount;
    public boolean trackFirstUse;
    public boolean trackDownloadTime;
}
