// Stand-in for PostHog's API client (obfuscated): config; records what it sends.
package yc;

public class b_2 {
    public Object a;
    public final java.util.ArrayList<String> sent = new java.util.ArrayList<>();

    public void g(String url, Object body) {
        sent.add(url);
    }

    public void l(String method, String url, String token, String appId, String identity) {
        sent.add(method + " " + url);
    }
}
