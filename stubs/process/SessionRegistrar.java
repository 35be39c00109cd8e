// Stand-in for PostHog's exit-info helper: all recorded exit reasons of the package.
package process;

public final class SessionRegistrar {
    public static Iterable getExitInfos$default(android.app.ActivityManager am, String packageName) {
        return am.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
