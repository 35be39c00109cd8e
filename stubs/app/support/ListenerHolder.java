// Stand-in for Play Billing's broadcast manager: holds the purchases listener.
package app.support;

public final class ListenerHolder {
    public Object listener;
}
