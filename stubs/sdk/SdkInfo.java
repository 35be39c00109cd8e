// Stand-in for PostHog's SDK identity in its config (renamed).
package sdk;

public class SdkInfo {
    public String sdkName = "posthog-android";
    public String sdkVersion = "";
    public String apiToken = "";
}
