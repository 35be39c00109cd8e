// Stand-in for AndroidX DataStore preferences internals: minimal working versions.
package i2;

import java.util.LinkedHashMap;
import java.util.Map;

// A preferences snapshot: name -> value.
public final class b_2 {
    public final Map<String, Object> map;

    public b_2(Map<String, Object> map) {
        this.map = new LinkedHashMap<>(map);
    }

    public Object c(d_2<?> key) {
        return map.get(key.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
