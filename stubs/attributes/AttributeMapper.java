// Stand-in for PostHog's OTLP attribute writer (renamed).
package attributes;

public final class AttributeMapper {
    public static Object toValue(java.util.Map attributes) {
        java.util.List list = new java.util.ArrayList();
        for (Object o : attributes.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) o;
            java.util.Map item = new java.util.LinkedHashMap();
            item.put("key", String.valueOf(e.getKey()));
            item.put("value", any(e.getValue()));
            list.add(item);
        }
        return list;
    }

    private static java.util.Map any(Object v) {
        if (v instanceof Boolean) return java.util.Collections.singletonMap("boolValue", v);
        if (v instanceof Integer || v instanceof Long) return java.util.Collections.singletonMap("intValue", v);
        if (v instanceof Number) return java.util.Collections.singletonMap("doubleValue", v);
        if (v instanceof java.util.Collection) {
            java.util.List values = new java.util.ArrayList();
            for (Object x : (java.util.Collection) v) values.add(any(x));
            return java.util.Collections.singletonMap("arrayValue", java.util.Collections.singletonMap("values", values));
        }
        return java.util.Collections.singletonMap("stringValue", String.valueOf(v));
    }
}
