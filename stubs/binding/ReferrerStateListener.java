// Stand-in for the install-referrer state listener (InstallReferrerStateListener).
package binding;

public interface ReferrerStateListener {
    void onSetupDone(int responseCode);
}
