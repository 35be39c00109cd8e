// Stand-in for Play services' update watcher: its callback target (run when Play services is updated).
package playservices;

public final class GmsWatcher {
    public Runnable target;
}
