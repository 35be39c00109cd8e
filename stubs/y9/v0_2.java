// Stand-in for PostHog's push record TypeToken (obfuscated).
package y9;

public final class v0_2 {
    public final java.lang.reflect.Type b = p0_2.class;
}
