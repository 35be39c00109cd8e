// Stand-in for PostHog's flags-request type token (renamed).
package serialization;

public class FlagsRequestTypes {
    public final java.lang.reflect.Type type = com.posthog.internal.PostHogFlagsRequest.class;
}
