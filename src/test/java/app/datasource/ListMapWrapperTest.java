package app.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ListMapWrapperTest {
    @Test
    public void hidesTheStatusLineUnderTheNullKey() {
        // The null key holds the HTTP status line, which the wrapper hides from size, keys,
        // entries, lookups, containsValue and equality.
        Map<String, List<String>> headers = new HashMap<>();
        headers.put(null, Arrays.asList("HTTP/1.1 200 OK"));
        headers.put("Content-Type", Arrays.asList("video/mp4"));
        ListMapWrapper map = new ListMapWrapper(headers);

        assertEquals(1, map.size());
        assertEquals(Collections.singleton("Content-Type"), map.keySet());
        assertEquals(1, map.entrySet().size());
        assertNull(map.get(null));
        assertFalse(map.containsKey(null));
        assertFalse(map.containsValue(Arrays.asList("HTTP/1.1 200 OK")));
        assertTrue(map.containsValue(Arrays.asList("video/mp4")));
        // values() still includes the hidden list: two values while size() is 1.
        assertEquals(2, map.values().size());
        assertEquals(Collections.singletonMap("Content-Type", Arrays.asList("video/mp4")), map);
        assertEquals(map.hashCode(),
                Collections.singletonMap("Content-Type", Arrays.asList("video/mp4")).hashCode());
        // The wrapper is a view, so changes to the backing map show through.
        headers.remove("Content-Type");
        assertTrue(map.isEmpty());
    }
}
