// Stand-in for a Play services API client session: plain.
package app.gms;

import app.gmsclient.ServiceClient;

public final class ClientSession {
    public final ServiceClient client = new ServiceClient();

    public final void refresh() {
    }
}
