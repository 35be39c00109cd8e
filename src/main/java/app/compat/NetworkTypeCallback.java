package app.compat;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * This class implements TelephonyCallback and DisplayInfoListener to handle changes in network type
 */
public final class NetworkTypeCallback extends TelephonyCallback implements
        TelephonyCallback.DisplayInfoListener {
    public final InstallReferrerClient owner;

    public NetworkTypeCallback(InstallReferrerClient owner) {
        this.owner = owner;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int i;
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean z = true;
        // Override types 3, 4 and 5 all map to 10; every other override type maps to 5.
        if (overrideNetworkType != 3) {
            if (overrideNetworkType != 4) {
                if (overrideNetworkType != 5) {
                    z = false;
                }
            }
        }
        if (z) {
            i = 10;
        } else {
            i = 5;
        }
        // notifyStateChanged ignores a value equal to the current one, so listeners hear only of
        // real changes.
        InstallReferrerClient.notifyStateChanged(i, this.owner);
    }
}
