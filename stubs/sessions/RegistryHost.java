// Stand-in for CameraX's lifecycle host (camera): its observer registry.
package sessions;

public class RegistryHost {
    public final Observers observers = new Observers();

    public Observers getObservers() {
        return observers;
    }

    public static class Observers {
        public final java.util.ArrayList<Object> entries = new java.util.ArrayList<>();

        public void addObserver(ObserverEntry entry) {
            entries.add(entry);
        }

        public void removeObserver(androidx.lifecycle.Observer observer) {
            entries.remove(observer);
        }
    }
}
