// Stand-in for Play services' client base (BaseGmsClient): remembers that it was disconnected.
package app.gmsclient;

public final class ServiceClient {
    public boolean connected = true;

    public void disconnect() {
        connected = false;
    }

    public void disconnect(String reason) {
        connected = false;
    }
}
