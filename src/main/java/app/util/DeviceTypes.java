/*
 * Classifies the device as "TV", "Mobile" or "Tablet", or returns null when it cannot tell.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public abstract class DeviceTypes {
    public static final String getDeviceType(Context context) {
        String type;
        context.getClass();
        DisplayMetrics metrics = DisplayMetricsCompat.getDisplayMetrics(context);
        // A Fire TV feature or a television UI mode takes priority over any screen size.
        if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv") || (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
            return "TV";
        }
        int smallestWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        // A smallest width of 0 means the value is undefined, so the physical screen size is used
        // instead. Otherwise, below 600 dp is Mobile and 600 dp or more is Tablet.
        if (smallestWidthDp == 0) {
            type = null;
        } else if (smallestWidthDp < 600) {
            type = "Mobile";
        } else {
            type = "Tablet";
        }
        if (type != null) {
            return type;
        }
        Object systemService = context.getSystemService("window");
        WindowManager wm = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        if (wm == null) {
            return null;
        }
        double widthInches;
        double heightInches;
        // From API 30, the current window bounds are divided by densityDpi; before that, the
        // display pixels are divided by the x and y dpi.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = wm.getCurrentWindowMetrics().getBounds();
            bounds.getClass();
            int densityDpi = context.getResources().getConfiguration().densityDpi;
            widthInches = ((double) bounds.width()) / ((double) densityDpi);
            heightInches = ((double) bounds.height()) / ((double) densityDpi);
        } else {
            widthInches = ((double) metrics.widthPixels) / ((double) metrics.xdpi);
            heightInches = ((double) metrics.heightPixels) / ((double) metrics.ydpi);
        }
        // Screen diagonal in inches decides between phone and tablet
        double sqrt = Math.sqrt(Math.pow(heightInches, 2.0d) + Math.pow(widthInches, 2.0d));
        // For example, 1080 by 2340 pixels at 420 dpi is about 2.57 by 5.57 inches, a 6.14-inch
        // diagonal, so the result is Mobile. Diagonals under 3 or over 18 inches give null, and
        // those above 6.9 up to 18 give Tablet.
        if (3.0d <= sqrt && sqrt <= 6.9d) {
            return "Mobile";
        }
        if (sqrt <= 6.9d || sqrt > 18.0d) {
            return null;
        }
        return "Tablet";
    }
}
