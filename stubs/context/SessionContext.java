// Stand-in for PostHog's static context: the device/app properties, computed lazily.
package context;

public final class SessionContext {
    public kotlin.Lazy properties;
}
