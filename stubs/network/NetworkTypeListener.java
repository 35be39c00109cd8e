// Stand-in for the media engine's network-type listener (ExoPlayer NetworkTypeObserver.Listener).
package network;

public interface NetworkTypeListener {
    void onNetworkTypeChanged(int networkType);
}
