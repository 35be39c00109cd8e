// Stand-in for PostHog's OTLP resource attribute key set.
package common;

public final class Constants {
    public static final java.util.Set KEYS = new java.util.LinkedHashSet(java.util.Arrays.asList("service.name", "service.version", "os.name", "os.version", "deployment.environment"));
}
