// Stand-in for a kotlinx.coroutines handler list owner (renamed).
package listeners;

public class ListenerGroup {
    public final Entries entries = new Entries();

    public static final class Entries {
        public final java.util.List<ListenerEntry> list = new java.util.ArrayList<>();

        public void detach(ListenerEntry entry) {
            list.remove(entry);
        }
    }
}
