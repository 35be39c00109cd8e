// Stand-in for PostHog's List<event> type token (renamed).
package serialization;

public class CacheManager {
    public final java.lang.reflect.Type listType = java.util.List.class;
}
