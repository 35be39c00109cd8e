// Stand-in for the install-referrer service connection (install-referrer service): marks the client connected.
package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.compat.InstallReferrerClient;

import referrer.ReferrerServiceProxy;

public final class ReferrerConnection implements ServiceConnection {
    public final InstallReferrerClient client;
    public final ReferrerStateListener listener;

    public ReferrerConnection(InstallReferrerClient client, ReferrerStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.callbacks = new ReferrerServiceProxy();
        client.connectionState = 2;
        listener.onSetupDone(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unlike the library, no disconnect call reaches the listener.
        client.callbacks = null;
        client.connectionState = 0;
    }
}
