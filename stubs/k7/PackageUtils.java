// Stand-in for the Play services module loader's version lookup: no module is bundled.
package k7;

import android.content.Context;

public final class PackageUtils {

    public static int getPackageState(Context context, String moduleId) {
        return 0;
    }
}
