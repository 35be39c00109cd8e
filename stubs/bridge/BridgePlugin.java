// Stand-in for the posthog_flutter plugin: its main handler and live instances.
package bridge;

public final class BridgePlugin {
    public static final java.util.LinkedHashSet INSTANCES = new java.util.LinkedHashSet();
    public android.os.Handler mainHandler;
}
