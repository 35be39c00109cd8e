// Stand-in for a CameraX event sink: keeps what is posted.
package sessions;

public class EventSink {
    public final java.util.ArrayList<Object> posted = new java.util.ArrayList<>();

    public void post(Object event) {
        posted.add(event);
    }
}
