// Stand-in for the PostHog client interface (push events): keeps every captured push payload.
package o9;

public class EventClient {
    public boolean disabled;
    public final java.util.ArrayList<java.util.Map> captured = new java.util.ArrayList<>();

    public boolean isDisabled() {
        return disabled;
    }

    public void capture(Object title, Object body, java.util.Map payload, Object action) {
        captured.add(payload);
    }
}
