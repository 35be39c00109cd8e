// Stand-in for PostHog's logs config: resource attributes and service names.
package config;

public final class TelemetryConfig {
    public java.util.Map resourceAttributes = new java.util.LinkedHashMap();
    public String serviceName;
    public String serviceVersion;
    public String environment;
}
