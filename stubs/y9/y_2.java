// Stand-in for PostHog's Map TypeToken (obfuscated).
package y9;

public final class y_2 {
    public final java.lang.reflect.Type b = java.util.Map.class;
}
