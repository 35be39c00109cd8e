// Stand-in for PostHog Android's push registrar (obfuscated): its messaging bridge.
package r9;

public class r_2 {
    public x_2 X;
}
