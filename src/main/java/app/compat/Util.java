package app.compat;

import android.os.Build;

public final class Util {
    /**
     * Read once when the class loads; the SDK level does not change while the process runs.
     */
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
