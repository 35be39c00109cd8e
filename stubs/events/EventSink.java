// Stand-in for the PostHog client interface: keeps every captured event.
package events;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class EventSink {
    public final ArrayList<Object[]> captured = new ArrayList<>();

    public void capture(String event, String distinctId, Map properties, Map userProperties, Map groups, Date timestamp) {
        captured.add(new Object[]{event, distinctId, properties, userProperties, groups, timestamp});
    }

    public static void capture$default(EventSink sink, String event, String distinctId, Map properties, Map userProperties, Map groups, Date timestamp, int mask) {
        // The mask is ignored, so arguments pass as given, not defaulted.
        sink.capture(event, distinctId, properties, userProperties, groups, timestamp);
    }
}
