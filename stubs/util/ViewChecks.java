// Stand-in for PostHog's view helper isAliveAndAttachedToWindow.
package util;

public final class ViewChecks {
    public static boolean isUsable(android.view.View view) {
        return view.isAttachedToWindow();
    }
}
