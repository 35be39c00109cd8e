// Stand-in for ML Kit's telemetry request: plain fields.
package util;

public class ClientRequest {
    public String packageName;
    public String appVersion;
    public String modelHash;
    public String modelKey;
    public String instanceId;
    public core.LanguageList languages;
    public Boolean enabled;
    public int eventCode;
    public Object extra;
}
