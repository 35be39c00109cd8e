// Stand-in for Play services' OnConnectionFailedListener.
package app.gms;

import app.connection.ConnectionStatus;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus status);
}
