// Stand-in for Firebase encoders' field descriptor builder: a descriptor is a map from annotation type to field tag.
package t;

import java.util.Collections;
import java.util.Map;

public final class ProtoBuilder {
    public static Map<Class<?>, Object> descriptor(Class<?> type, Object property) {
        return Collections.singletonMap(type, property);
    }

    public static Object register(Map<Class<?>, Object> descriptor) {
        return descriptor;
    }
}
