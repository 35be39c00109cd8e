// Stand-in for Play services' connection-callback holder: the failure listener.
package app.gms;

public final class ConnectionListenerHolder {
    public ConnectionFailedListener callbacks;
}
