// Stand-in for PostHog's config: plain holder of what the integrations read.
package core;

public class Component extends sdk.SdkInfo {
    public final String protocolScheme;
    public final String path;
    public Logger logger;
    public common.Clock clock = new common.Clock();
    public remote.RemoteConfig remoteConfig;
    public y9.KeyValueStore storage;
    public config.TelemetryConfig config;
    public context.SessionContext session;

    public Component(String protocolScheme, String path, Logger logger) {
        this.protocolScheme = protocolScheme;
        this.path = path;
        this.logger = logger;
    }
}
