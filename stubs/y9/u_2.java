// Stand-in for PostHog's batch TypeToken (obfuscated).
package y9;

public final class u_2 {
    public final java.lang.reflect.Type b = com.posthog.internal.PostHogBatchEvent.class;
}
