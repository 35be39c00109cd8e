// Stand-in for the PostHog instance: its config and the live instances.
package tracking;

public final class Tracker {
    public static final java.util.LinkedHashSet INSTANCES = new java.util.LinkedHashSet();
    public core.Component component;
}
