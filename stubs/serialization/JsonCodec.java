// Stand-in for PostHog's JSON serializer (renamed): writes values as JSON.
package serialization;

public class JsonCodec {
    public final Serializer serializer = new Serializer();

    public static final class Serializer {
        /**
         * Type ignored here, unlike PostHog's Gson writer.
         */
        public void write(Object value, java.lang.reflect.Type type, java.io.Writer writer) {
            try {
                writer.write(org.json.JSONObject.wrap(value).toString());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
