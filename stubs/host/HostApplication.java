// Stand-in for the Android host's process start (the platform installs its security providers before app code runs): installs the AndroidKeyStore stand-in.
package host;

import android.app.Application;

public class HostApplication extends Application {
    public HostApplication() {
        AndroidKeyStoreProvider.install();
    }
}
