// Stand-in for AndroidX DataStore's Preferences: minimal working version.
package androidx.datastore.preferences.core;

import java.util.LinkedHashMap;
import java.util.Map;

// A preferences snapshot: name -> value.
public final class Preferences {
    public final Map<String, Object> map;

    public Preferences(Map<String, Object> map) {
        this.map = new LinkedHashMap<>(map);
    }

    public Object get(Key<?> key) {
        return map.get(key.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Preferences && ((Preferences) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    // Preferences key: equal by name.
    public static class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key<?>) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
