package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The display metrics of a context's resources.
 */
public final class DisplayMetricsCompat {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context fails with NullPointerException before any metrics are read.
        return context.getResources().getDisplayMetrics();
    }
}
