// Stand-in for Play services' API manager connection (GoogleApiManager client handler): keeps state only.
package app.manager;

import app.auth.parcel.AccountAccessor;
import app.connection.ConnectionStatus;
import java.util.Set;

public final class ConnectionHandler {
    public AccountAccessor accessor;
    public Set scopes;
    public boolean connected;
    public Object client;
    public ConnectionStatus failure;

    public final void fail(ConnectionStatus status) {
        failure = status;
    }
}
