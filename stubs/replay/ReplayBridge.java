// Stand-in for PostHog replay's Android integration (renamed): config, view controller and per-view sessions.
package replay;

public class ReplayBridge {
    public final telemetry.ExporterConfig config;
    public final io.flutter.plugin.platform.SharedHolder viewController;
    public final java.util.Map<Object, Object> sessions = new java.util.LinkedHashMap<>();

    public ReplayBridge(telemetry.ExporterConfig config, io.flutter.plugin.platform.SharedHolder viewController) {
        this.config = config;
        this.viewController = viewController;
    }
}
