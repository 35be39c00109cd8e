// Stand-in for PostHog's feature flags: loaded flag and the set of enabled keys.
package push;

public final class FeatureFlags {
    public boolean loaded;
    public final java.util.HashSet<String> enabled = new java.util.HashSet<>();

    public boolean isEnabled(String key) {
        return enabled.contains(key);
    }
}
