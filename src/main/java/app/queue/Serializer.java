package app.queue;

import com.posthog.PostHogEvent;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/** The SDK's JSON serializer; engine is the object that writes JSON. */
public final class Serializer {
    /**
     * Points back at this instance, so calls made through engine reach toJson on the same object.
     */
    public final Serializer engine = this;

    public final void toJson(Object value, Type type, Appendable out) throws IOException {
        // Only PostHogEvent values are accepted, and others throw ClassCastException.
        PostHogEvent event = (PostHogEvent) value;
        JSONObject json = new JSONObject();
        try {
            json.put("event", event.event);
            json.put("distinct_id", event.distinctId);
            // Null properties become JSON null, which JSONObject.put drops, so fromJson then reads
            // back a null map.
            json.put("properties", event.properties == null ? null : new JSONObject((Map) event.properties));
        } catch (org.json.JSONException e) {
            // Wrapped so that callers see only IOException.
            throw new IOException(e);
        }
        out.append(json.toString());
    }

    public final PostHogEvent fromJson(String text) throws org.json.JSONException {
        JSONObject json = new JSONObject(text);
        JSONObject props = json.optJSONObject("properties");
        java.util.HashMap<String, Object> map = null;
        if (props != null) {
            map = new java.util.HashMap<>();
            for (java.util.Iterator<String> it = props.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, props.get(key));
            }
        }
        // A missing "event" throws JSONException, while a missing distinct_id becomes null.
        return new PostHogEvent(json.getString("event"), json.optString("distinct_id", null), map);
    }
}
