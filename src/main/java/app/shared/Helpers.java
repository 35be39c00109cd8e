package app.shared;

import java.util.Collections;
import java.util.Map;

public final class Helpers {

    public static String join(String text, int value) {
        // Plain concatenation, so join("page", 3) gives "page3".
        return text + value;
    }

    /** A read-only map holding one property of a field, keyed by the property's type. */
    public static Map propertyMap(Class type, Object value) {
        return Collections.singletonMap(type, value);
    }

    /** A field's descriptor: its properties, read-only. */
    public static Map describe(Map properties) {
        // A read-only view, so later changes to properties show through it.
        return Collections.unmodifiableMap(properties);
    }
}
