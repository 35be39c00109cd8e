// Stand-in for Play services' update watcher: its callback target.
package playservices;

public final class GmsWatcher {
    public Object target;
}
