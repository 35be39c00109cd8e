// Stand-in for PostHog Android's messaging bridge type (obfuscated).
package r9;

public class x_2 {
}
