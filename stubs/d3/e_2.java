// Stand-in for the media engine's analytics collector (ExoPlayer internals): records events; its listener set.
package d3;

public class e_2 {
    public final java.util.ArrayList<Integer> events = new java.util.ArrayList<>();
    public Listeners f = new Listeners();

    public Object D() {
        return this;
    }

    public void I(Object eventTime, int eventId, c_2 event) {
        events.add(eventId);
    }

    public static class Listeners {
        public boolean released;

        public void d() {
            released = true;
        }
    }
}
