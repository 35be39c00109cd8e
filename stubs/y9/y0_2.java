// Stand-in for PostHog's push manager (obfuscated): state fields; records what it is told.
package y9;

public class y0_2 {
    public boolean n;
    public com.posthog.PostHogConfig a = new com.posthog.PostHogConfig();
    public Identity d = new Identity();
    public AppIds e = new AppIds();
    public yc.b_2 b;
    public int k;
    public long l;
    public boolean p_3;
    public p0_2 g;
    public kotlin.Lazy s;
    public final java.util.concurrent.atomic.AtomicBoolean f = new java.util.concurrent.atomic.AtomicBoolean(true);
    public final java.util.ArrayList<Object> events = new java.util.ArrayList<>();

    public p0_2 d() {
        return g;
    }

    public void b(q0_2 event) {
        events.add(event);
    }

    public void e(Throwable error) {
        events.add(error);
    }

    public void j() {
    }

    public static class Identity {
        public DistinctId Y = new DistinctId();
    }

    public static class DistinctId {
        public String id;

        public String A() {
            return id;
        }
    }

    public static class AppIds {
        public java.util.List ids;

        public java.util.List b() {
            return ids;
        }
    }
}
