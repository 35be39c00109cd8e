// Stand-in for PostHog's push subscription record (obfuscated): token and app id.
package y9;

public final class p0_2 {
    public final String token;
    public final String appId;
    public final String identity;

    public p0_2(String token, String appId, String identity) {
        this.token = token;
        this.appId = appId;
        this.identity = identity;
    }

    public String d() {
        return token;
    }

    public String b() {
        return appId;
    }

    public static p0_2 a(p0_2 record, String identity) {
        return new p0_2(record.token, record.appId, identity);
    }
}
