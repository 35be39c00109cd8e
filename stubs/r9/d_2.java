// Stand-in for PostHog Android's device info (obfuscated): context, operator name, busy flag.
package r9;

public class d_2 {
    public android.content.Context a;
    public String f;
    public final java.util.concurrent.atomic.AtomicBoolean g = new java.util.concurrent.atomic.AtomicBoolean(true);
}
