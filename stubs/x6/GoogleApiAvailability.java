// Stand-in for the Play services availability check: reads the installed package's version.
package x6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class GoogleApiAvailability {

    /** 0 when Play services is installed at minVersion or later, 2 when older, 1 when missing. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** The intent that would resolve the error: none here, with no app store to send to. */
    public Object getErrorResolutionIntent(int errorCode, Context context, String tag) {
        return null;
    }
}
