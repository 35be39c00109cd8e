// Stand-in for PostHog's logs exporter: its options and enabled flag.
package export;

public final class Exporter {
    public Object options;
    public boolean enabled;
}
