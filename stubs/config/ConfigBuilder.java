// Stand-in for ML Kit's telemetry options builder: details and profile.
package config;

public class ConfigBuilder {
    public core.ModelDetails details;
    public Object profile;
}
