// Stand-in for PostHog's preferences: an in-memory key-value store.
package y9;

public class KeyValueStore {
    public final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public Object get(String key, Object defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
