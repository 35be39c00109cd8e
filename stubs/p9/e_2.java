// Stand-in for PostHog's config (obfuscated): opt-out flag, logger, clock and serializer.
package p9;

public class e_2 {
    /** Debug flag: the print logger prints only when set. */
    public boolean a;
    public boolean b;
    public Logger E = message -> { };
    public Clock S = java.util.Date::new;
    public y9.q1_2 serializer = new y9.q1_2();

    public y9.q1_2 c() {
        return serializer;
    }

    public interface Logger {
        void G(String message);
    }

    public interface Clock {
        java.util.Date b();
    }
}
