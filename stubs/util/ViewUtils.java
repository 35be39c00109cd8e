// Stand-in for PostHog's view helper (renamed).
package util;

public final class ViewUtils {
    public static boolean isAttached(android.view.View view) {
        return view.isAttachedToWindow();
    }
}
