/*
 * Turns telephony display-info updates into a coarse network type and hands it to a network
 * broadcaster. The three NR override types map to 10 and any other type maps to 5. Duplicates are
 * filtered by notifyStateChanged, so repeated updates with the same result reach no listener.
 */
package app.compat;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * This class implements TelephonyCallback and DisplayInfoListener to handle changes in network type
 */
public final class NetworkTypeCallback extends TelephonyCallback implements
        TelephonyCallback.DisplayInfoListener {
    /**
     * The broadcaster whose state and listeners are updated.
     */
    public final InstallReferrerClient owner;

    public NetworkTypeCallback(InstallReferrerClient owner) {
        this.owner = owner;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int networkType;
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean is5gNsa = true;
        if (overrideNetworkType != TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA) {
            if (overrideNetworkType != TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE) {
                if (overrideNetworkType != TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED) {
                    is5gNsa = false;
                }
            }
        }
        // For example, an NR_ADVANCED override gives 10, while no override gives 5.
        if (is5gNsa) {
            networkType = 10;
        } else {
            networkType = 5;
        }
        InstallReferrerClient.notifyStateChanged(networkType, this.owner);
    }
}
