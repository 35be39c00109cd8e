// Stand-in for PostHog's push registered event (obfuscated).
package y9;

public final class q0_2 {
    public final String identity;
    public final String token;
    public final String appId;

    public q0_2(String identity, String token, String appId) {
        this.identity = identity;
        this.token = token;
        this.appId = appId;
    }
}
